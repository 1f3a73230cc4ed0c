/*
 * Applies each OrderListUiModel emitted for the trip to the order-list screen. An error becomes a
 * toast and closes the screen for any code but 400, and an empty order list outside the two
 * completion outcomes clears the stored trip and closes it. Otherwise the trip id is stored, the
 * trip controls are set by the status ordinal, and any orders are pushed into the adapter. The
 * activity's tripId is shared with CompleteTripClickListener; one status launches CompleteTripTask
 * and another starts HomeActivity.
 */
package app.courier.orders.tasks;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.audio.IntCallback;
import com.airlift.rider.R;
import com.milania.courier.ui.home.HomeActivity;
import com.milania.courier.ui.orders.OrderListActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import com.milania.courier.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.lifecycle.Observer;

public final class TripStateObserver<T> implements Observer<T> {
    public final OrderListActivity activity;

    public TripStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // A null value throws NullPointerException at the first field read below.
        OrderListUiModel orderListUiModel = (OrderListUiModel) value;
        // The activity keeps the first non-zero trip id it sees, and later models do not replace
        // it. That id, not the model's, is what CompleteTripTask receives here and from
        // CompleteTripClickListener. A model with id 0 leaves it at 0, so the next model can set
        // it.
        if (activity.tripId == 0) {
            activity.tripId = orderListUiModel.tripId;
        }
        // Errors take priority: nothing else in the model is applied and the stored trip id stays
        // as it was. An errorCode of 400 only shows the toast; any other code, such as 500, also
        // calls exitScreen.
        if (orderListUiModel.error.length() > 0) {
            AppUtils.showToast(activity, orderListUiModel.error);
            if (orderListUiModel.errorCode != 400) {
                activity.exitScreen();
            }
        } else if (orderListUiModel.orders.isEmpty() && orderListUiModel.tripStatus != TripState.COMPLETED
                && orderListUiModel.tripStatus != TripState.COMPLETING_FAILED) {
            // With no orders the trip is gone: the stored trip is cleared and the screen closes;
            // the outcomes of completing a trip carry no orders and are shown below.
            activity.storeTripId(0L);
            activity.exitScreen();
        } else {
            // Stores the model's id even when activity.tripId already holds an earlier non-zero
            // value.
            activity.storeTripId(orderListUiModel.tripId);
            // Update the trip controls for the current trip status.
            // A reload drops a failure shown before and its retry button; COMPLETING_FAILED shows
            // them again below.
            AppUtils.hide(activity.findCachedViewById(ViewIds.tvCompleteFailure));
            AppUtils.hide(activity.findCachedViewById(ViewIds.btnCompleteTrip));
            // Cases follow TripState's declaration order by ordinal, so reordering that enum
            // changes which branch runs. An ordinal above 5 matches no case, and only the order
            // update below runs.
            switch (orderListUiModel.tripStatus.ordinal()) {
                // Ordinals 0 and 1 are handled identically: the start-trip text is shown and the
                // complete button stays hidden.
                case 0: {
                    TextView startTripView = (TextView) activity.findCachedViewById(ViewIds.tvStartTrip);
                    Intrinsics.checkNotNullExpressionValue(startTripView, "tvStartTrip");
                    AppUtils.show(startTripView);
                    Button completeTripButton = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButton, "btnCompleteTrip");
                    AppUtils.hide(completeTripButton);
                    break;
                }
                case 1: {
                    TextView startTripView = (TextView) activity.findCachedViewById(ViewIds.tvStartTrip);
                    Intrinsics.checkNotNullExpressionValue(startTripView, "tvStartTrip");
                    AppUtils.show(startTripView);
                    Button completeTripButton = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButton, "btnCompleteTrip");
                    AppUtils.hide(completeTripButton);
                    break;
                }
                // Ordinal 2 plays a sound, logs RIDE_STARTED with the model's trip id, enables
                // navigation in every row, shows the ETA and hides the start-trip text. The sound
                // player and adapter must already be assigned, or an
                // UninitializedPropertyAccessException is thrown.
                case 2: {
                    long tripId = orderListUiModel.tripId;
                    EtaUiModel eta = orderListUiModel.currentOrderEta;
                    IntCallback soundPlayer = activity.notificationSoundPlayer;
                    if (soundPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
                        throw null;
                    }
                    // Nothing guards against repeats, so each model with this status plays the
                    // sound and logs the event again.
                    soundPlayer.accept(R.raw.order_picked);
                    activity.getAnalyticsLogger().logEvent("RIDE_STARTED", MapsKt.hashMapOf(new Pair[]{new Pair<>("trip_id", String.valueOf(tripId))}));
                    OrderListAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.navigationEnabled = true;
                    // navigationEnabled changes nothing on screen until this call rebinds the
                    // rows.
                    adapter.notifyDataSetChanged();
                    ((TextView) activity.findCachedViewById(ViewIds.tvEtaMessage))
                            .setBackgroundColor(ContextCompat.getColor(activity, eta.isElapsed ? R.color.red : R.color.blue));
                    // The background set just above is red when eta.isElapsed is true and blue
                    // otherwise; the text is the model's eta string.
                    TextView etaView = (TextView) activity.findCachedViewById(ViewIds.tvEtaMessage);
                    Intrinsics.checkNotNullExpressionValue(etaView, "tvEtaMessage");
                    etaView.setText(eta.eta);
                    TextView shownEtaView = (TextView) activity.findCachedViewById(ViewIds.tvEtaMessage);
                    Intrinsics.checkNotNullExpressionValue(shownEtaView, "tvEtaMessage");
                    // launchWhenStarted runs OrderListShowForSecondsTask only while the activity
                    // is at least started, suspending it while stopped.
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new OrderListShowForSecondsTask(activity, shownEtaView));
                    TextView startTripView = (TextView) activity.findCachedViewById(ViewIds.tvStartTrip);
                    Intrinsics.checkNotNullExpressionValue(startTripView, "tvStartTrip");
                    AppUtils.hide(startTripView);
                    break;
                }
                // Ordinal 3 starts completion without a tap. It passes the button and failure text
                // to AppUtils.invisible, re-enables the button, and runs CompleteTripTask for
                // activity.tripId just as CompleteTripClickListener does.
                case 3: {
                    TextView startTripView = (TextView) activity.findCachedViewById(ViewIds.tvStartTrip);
                    Intrinsics.checkNotNullExpressionValue(startTripView, "tvStartTrip");
                    AppUtils.hide(startTripView);
                    Button completeTripButton = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButton, "btnCompleteTrip");
                    AppUtils.invisible(completeTripButton);
                    Button completeTripButtonAgain = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButtonAgain, "btnCompleteTrip");
                    completeTripButtonAgain.setEnabled(true);
                    TextView failureView = (TextView) activity.findCachedViewById(ViewIds.tvCompleteFailure);
                    Intrinsics.checkNotNullExpressionValue(failureView, "tvCompleteFailure");
                    AppUtils.invisible(failureView);
                    OrderListViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    long tripId = activity.tripId;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteTripTask(viewModel, tripId));
                    break;
                }
                // Ordinal 4 is the only case that shows the failure text. It shows it together
                // with the enabled complete button, after both were hidden before the switch.
                case 4: {
                    TextView startTripView = (TextView) activity.findCachedViewById(ViewIds.tvStartTrip);
                    Intrinsics.checkNotNullExpressionValue(startTripView, "tvStartTrip");
                    AppUtils.hide(startTripView);
                    Button completeTripButton = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButton, "btnCompleteTrip");
                    AppUtils.show(completeTripButton);
                    Button completeTripButtonAgain = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButtonAgain, "btnCompleteTrip");
                    completeTripButtonAgain.setEnabled(true);
                    TextView failureView = (TextView) activity.findCachedViewById(ViewIds.tvCompleteFailure);
                    Intrinsics.checkNotNullExpressionValue(failureView, "tvCompleteFailure");
                    AppUtils.show(failureView);
                    break;
                }
                // Ordinal 5 logs RIDE_COMPLETED with the model's trip id and disables the complete
                // button before starting HomeActivity.
                case 5: {
                    long tripId = orderListUiModel.tripId;
                    activity.getAnalyticsLogger().logEvent("RIDE_COMPLETED", MapsKt.hashMapOf(new Pair[]{new Pair<>("RIDE_ID", String.valueOf(tripId))}));
                    TextView failureView = (TextView) activity.findCachedViewById(ViewIds.tvCompleteFailure);
                    Intrinsics.checkNotNullExpressionValue(failureView, "tvCompleteFailure");
                    AppUtils.invisible(failureView);
                    Button completeTripButton = (Button) activity.findCachedViewById(ViewIds.btnCompleteTrip);
                    Intrinsics.checkNotNullExpressionValue(completeTripButton, "btnCompleteTrip");
                    completeTripButton.setEnabled(false);
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // An existing home instance is reused and activities above it are removed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity. The order update after the switch still runs if the
                    // model carries orders.
                    activity.finishAffinity();
                    break;
                }
            }
            // The outcomes of completing a trip carry no orders: the rows shown stay.
            if (orderListUiModel.orders.isEmpty()) {
                return;
            }
            // Rows are replaced wholesale: the adapter holds the model's own list object, records
            // the trip id in lastUpdateTime, and redraws every row.
            OrderListAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            long id = orderListUiModel.tripId;
            List<OrderItemUiModel> orders = orderListUiModel.orders;
            Intrinsics.checkNotNullParameter(orders, "orders");
            adapter.orders = orders;
            adapter.lastUpdateTime = id;
            adapter.notifyDataSetChanged();
        }
    }
}
