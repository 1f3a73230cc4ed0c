/*
 * Handles a tap on the complete-trip control. It records an analytics event tagged with the
 * activity's current trip id, then starts CompleteTripTask for that id in the view model's
 * coroutine scope, the same task TripStateObserver launches for one trip status.
 */
package app.courier.orders.tasks;

import android.view.View;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class CompleteTripClickListener implements View.OnClickListener {
    public final OrderListActivity activity;
    public CompleteTripClickListener(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // The event is logged before the view model is checked, so a tap is recorded even when the
        // view model is unassigned and the next steps throw. A trip id not yet received logs as
        // "0".
        activity.getAnalyticsLogger().logEvent("RIDE_COMPLETED_CLICKED", MapsKt.hashMapOf(new Pair[]{new Pair<>("RIDE_ID", String.valueOf(activity.tripId))}));
        OrderListViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        long tripId = activity.tripId;
        // tripId is a primitive copied into the task at tap time, so later changes to
        // activity.tripId do not reach it. viewModelScope cancels the work when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteTripTask(viewModel, tripId));
    }
}
