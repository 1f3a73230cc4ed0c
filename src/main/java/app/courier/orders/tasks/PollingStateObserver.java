package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;

public final class PollingStateObserver<T> implements u.r.y_2<T> {
    public final OrderListActivity activity;
    public PollingStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void c(Object value) {
        // A null value fails the check below before the branch runs.
        Boolean shouldPoll = (Boolean) value;
        p.z.c.i.b(shouldPoll, "shouldPoll");
        // True starts the location service, false stops it; every emission picks exactly one.
        if (shouldPoll) {
            OrderListActivity.startLocationService(activity);
        } else {
            OrderListActivity.stopLocationService(activity);
        }
    }
}
