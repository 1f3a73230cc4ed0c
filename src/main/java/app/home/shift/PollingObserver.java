/*
 * Starts the fragment's location service when the observed flag is true and stops it when the flag
 * is false, so the service follows the polling flag.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PollingObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    Boolean bool = (Boolean) obj;
    // A null flag fails this check instead of being treated as false.
    Intrinsics.checkNotNullExpressionValue(bool, "shouldPoll");
    if (bool.booleanValue()) {
      HomeFragment.startLocationService(this.fragment);
    } else {
      HomeFragment.stopLocationService(this.fragment);
    }
  }

  public PollingObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
