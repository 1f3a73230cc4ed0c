package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PollingStateObserver<T> implements u.r.y_2<T> {
    public final OrderListActivity activity;
    public PollingStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void c(Object value) {
        // A null value fails the check below before the branch runs.
        Boolean shouldPoll = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(shouldPoll, "shouldPoll");
        // True starts the location service, false stops it; every emission picks exactly one.
        if (shouldPoll) {
            OrderListActivity.startLocationService(activity);
        } else {
            OrderListActivity.stopLocationService(activity);
        }
    }
}
