/*
 * Handles the server's answer to the order-completion request. Both outcomes clear the activity's
 * in-progress flag, re-enable the complete button and hide loading. Failure only shows a toast
 * that wraps the server message. Success also shows a toast and logs ORDER_DELIVERED with the
 * order id and the pushed location. It then plays the completion sound, returns result code 33,
 * resets the stored trip_id and closes the screen.
 */
package app.courier.orders.tasks;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.databinding.ViewIds;
import app.audio.IntCallback;
import app.analytics.logging.AnalyticsLogger;

import com.airlift.rider.R;
import com.milania.courier.App;
import com.milania.courier.data.PushLocation;
import com.milania.courier.data.source.remote.APIError;
import com.milania.courier.data.source.remote.Callback;
import com.milania.courier.data.source.remote.response.OrderStatusResponse;
import com.milania.courier.ui.orders.OrderDetailActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Callback to complete the order.
 */
public final class CompleteOrderCallback extends Callback<OrderStatusResponse> {
	
	///////////////////////////////////////////////////////////////////////////
	// Declarations
	///////////////////////////////////////////////////////////////////////////

	public final OrderDetailActivity activity;

	/**
	 * The location that was pushed with the completion request, read only to build the analytics
	 * payload.
	 */
	@NonNull
	public final PushLocation location;


	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public CompleteOrderCallback(OrderDetailActivity activity, @NonNull PushLocation location) {
		this.activity = activity;
		this.location = location;
	}


	///////////////////////////////////////////////////////////////////////////
	// Implementations
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void onFail(@NonNull APIError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		activity.isRequestInProgress = false;
		Button completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
		Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
		completeButton.setEnabled(true);
		activity.hideLoading();
		// The toast wraps the server text, so a message "timeout" shows as "Unable to complete
		// order (server: timeout)".
		App.showToast("Unable to complete order (server: " + error.getMessage() + ')');
	}

	@Override
	public void onSuccess(@NonNull Call<OrderStatusResponse> call, @NonNull Response<OrderStatusResponse> response) {

		activity.isRequestInProgress = false;
		Button completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
		Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
		completeButton.setEnabled(true);
		activity.hideLoading();
		App.showToast("Order completed successfully!");
		long orderId = activity.getOrder().getId();
		PushLocation loc = this.location;
		AnalyticsLogger logger = activity.getAnalyticsLogger();
		Pair[] params = new Pair[2];
		String value = String.valueOf(orderId);
		params[0] = new Pair<>("ORDER_ID", value);
		// Uses the same "{lat, lng}" form as the arrive event, for example "{24.86, 67.0}".
		value = "{" + loc.getLat() + ", " + loc.getLng() + '}';
		params[1] = new Pair<>("LOCATION_DATA", value);
		logger.logEvent("ORDER_DELIVERED", MapsKt.hashMapOf(params));
		IntCallback soundPlayer = activity.notificationSoundPlayer;
		if (activity.notificationSoundPlayer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
		}

		soundPlayer.accept(R.raw.order_complete);
		// The result must be set before finish(), or the calling activity would not receive code
		// 33.
		activity.setResult(33);
		Context context = activity;
		// Mode 0 is Context.MODE_PRIVATE. apply() writes in the background, so the value may not
		// yet be on disk when finish() runs.
		context.getSharedPreferences("shared_pref_data", 0).edit().putLong("trip_id", 0L).apply();
		activity.finish();
	}
}
