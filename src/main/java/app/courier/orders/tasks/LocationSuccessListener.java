/*
 * Receives the result of a location fetch. A non-null Location goes to onLocationFetched. A null
 * result goes to LocationHelper.handleMissingLocation together with a fallback action that calls
 * onLocationFallback.
 */
package app.courier.orders.tasks;

import android.location.Location;

import app.audio.LocationHelper;

import com.milania.courier.ui.orders.OrderDetailActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Called when the location of the rider is fetched.
 */
public final class LocationSuccessListener implements OnSuccessListener {
	public LocationSuccessListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(final Object result) {
		// The cast accepts null, which is why the null case below is handled separately.
		Location location = (Location) result;
		if (location != null) {
			OrderDetailActivity.onLocationFetched(this.activity, location);
		} else {
			LocationHelper.handleMissingLocation(this.activity, new LocationFallbackAction(this));
		}
	}

	public final OrderDetailActivity activity;
}
