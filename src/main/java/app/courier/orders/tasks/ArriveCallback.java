/*
 * Handles the server's answer to the arrive request sent from the order-detail screen. On failure
 * it clears the activity's in-progress flag, re-enables the arrive button, hides loading and shows
 * the server's message. On success it clears the flag and hides loading, then takes one of two
 * paths. When the QR-code picking flag is on, it switches the screen to picking. Otherwise it
 * shows the completion options, logs an ORDER_ARRIVED event with the order id and the request's
 * coordinates, and plays the arrival sound.
 */
package app.courier.orders.tasks;

import android.widget.Button;

import androidx.annotation.NonNull;

import app.databinding.ViewIds;
import app.remoteconfig.RemoteConfigFlags;
import app.audio.IntCallback;
import app.analytics.logging.AnalyticsLogger;

import com.airlift.rider.R;
import com.milania.courier.App;
import com.milania.courier.data.source.remote.APIError;
import com.milania.courier.data.source.remote.Callback;
import com.milania.courier.data.source.remote.request.ArriveRequest;
import com.milania.courier.data.source.remote.response.TripStatusResponse;
import com.milania.courier.ui.orders.OrderDetailActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Callback for arriving at the delivery point.
 */
public final class ArriveCallback extends Callback<TripStatusResponse> {
	
	///////////////////////////////////////////////////////////////////////////
	// Declarations
	///////////////////////////////////////////////////////////////////////////

	public final OrderDetailActivity activity;

	/**
	 * Kept so that the success path can log the coordinates that were sent with the request.
	 */
	@NonNull
	public final ArriveRequest request;


	///////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////

	public ArriveCallback(OrderDetailActivity activity, @NonNull ArriveRequest request) {
		this.activity = activity;
		this.request = request;
	}


	///////////////////////////////////////////////////////////////////////////
	// Implementations
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void onFail(@NonNull APIError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// Cleared before and outside the try, so the flag is reset even if the view work below
		// throws.
		activity.isRequestInProgress = false;
		// A missing arrive button makes checkNotNullExpressionValue throw, and that exception is
		// caught and printed with any other one here. Loading may then stay visible and no toast
		// appears.
		try {
			Button arriveButton = (Button) activity.findCachedView(ViewIds.buttonArrive);
			Intrinsics.checkNotNullExpressionValue(arriveButton, "buttonArrive");
			arriveButton.setEnabled(true);
			activity.hideLoading();
			App.showToast(error.getMessage());
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	@Override
	public void onSuccess(@NonNull Call<TripStatusResponse> call, @NonNull Response<TripStatusResponse> response) {
		activity.isRequestInProgress = false;
		activity.hideLoading();
		RemoteConfigFlags featureFlags = activity.featureFlagsUseCase;
		// The field is read before this check, so a null field ends here with the
		// uninitialized-property exception rather than a plain NullPointerException at the next
		// call.
		if (activity.featureFlagsUseCase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("featureFlagsUseCase");
		}

		// With picking enabled, both the arrive and complete buttons are hidden and no analytics
		// event or sound is produced in this branch.
		if (featureFlags.isQrCodePickingEnabled()) {
			Button button = (Button) activity.findCachedView(ViewIds.buttonArrive);
			Intrinsics.checkNotNullExpressionValue(button, "buttonArrive");
			AppUtils.invisible(button);
			button = (Button) activity.findCachedView(ViewIds.completeOrder);
			Intrinsics.checkNotNullExpressionValue(button, "completeOrder");
			AppUtils.invisible(button);
			activity.startQrCodePicking();
		} else {
			OrderDetailActivity.showCompletionOptions(activity);
			long orderId = activity.getOrder().getId();
			ArriveRequest request = this.request;
			AnalyticsLogger logger = activity.getAnalyticsLogger();
			Pair[] params = new Pair[2];
			String value = String.valueOf(orderId);
			params[0] = new Pair<>("ORDER_ID", value);
			// Formats the location as "{lat, lng}", for example latitude 24.86 and longitude 67.0
			// give "{24.86, 67.0}".
			value = "{" + request.getLatitude() + ", " + request.getLongitude() + '}';
			params[1] = new Pair<>("LOCATION_DATA", value);
			logger.logEvent("ORDER_ARRIVED", MapsKt.hashMapOf(params));
			IntCallback soundPlayer = activity.notificationSoundPlayer;
			if (activity.notificationSoundPlayer == null) {
				Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
			}

			// The player receives a raw resource id, which here is the arrival sound.
			soundPlayer.accept(R.raw.order_arrived);
		}
	}
}
