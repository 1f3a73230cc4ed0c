/*
 * Handles a single location result for the home fragment. A usable fix is stored as the fragment's
 * last push location, together with its bearing and a mock-provider flag, and then sent to
 * dispatchStatusChange. A missing fix instead asks the user for location settings and retries
 * through RetryLocationLambda.
 */
package app.home.shift;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import app.audio.LocationHelper;

import com.milania.courier.data.PushLocation;
import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdateHandler extends Lambda<Unit> implements Function1<Location, Unit> {
  public final HomeFragment fragment;

  @Override
  public Unit invoke(Location location) {
    // A latitude or longitude of exactly 0.0 counts as no fix, so a real point on the equator or
    // the prime meridian also triggers the settings request.
    if (location == null || location.getLatitude() == 0.0d || location.getLongitude() == 0.0d) {
      FragmentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      LocationHelper.requestLocationSettings(activity, new RetryLocationLambda(this));
    } else {
      this.fragment.lastPushLocation = new PushLocation(location.getLatitude(), location.getLongitude(), location.getBearing(), LocationHelper.isMockLocation(location, this.fragment.requireActivity()));
      HomeFragment homeFragment = this.fragment;
      PushLocation pushLocation = homeFragment.lastPushLocation;
      Intrinsics.checkNotNull(pushLocation);
      homeFragment.dispatchStatusChange(pushLocation);
    }
    return Unit.INSTANCE;
  }

  public LocationUpdateHandler(HomeFragment homeFragment) {
    super(1);
    this.fragment = homeFragment;
  }
}
