/*
 * Passes each non-null Location from the observed LiveData to the fragment's location update
 * handler and ignores null emissions.
 */
package app.home.shift;

import android.location.Location;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.HomeFragment;

public final class LocationObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    Location location = (Location) obj;
    if (location != null) {
      HomeFragment.onLocationUpdate(this.fragment, location);
    }
  }

  public LocationObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
