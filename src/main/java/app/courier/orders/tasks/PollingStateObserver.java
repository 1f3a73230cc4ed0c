/*
 * Turns a boolean from LiveData into location-service control: true starts the service through the
 * activity and false stops it.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PollingStateObserver<T> implements Observer<T> {
    public final OrderListActivity activity;
    public PollingStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object value) {
        Boolean shouldPoll = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(shouldPoll, "shouldPoll");
        // Every delivered value triggers one of the two calls, even when it repeats the previous
        // value. A null value has already failed the check above.
        if (shouldPoll) {
            OrderListActivity.startLocationService(activity);
        } else {
            OrderListActivity.stopLocationService(activity);
        }
    }
}
