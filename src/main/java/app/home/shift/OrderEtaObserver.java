/*
 * Starts ETA tracking for each ShowNotification home event, passing an empty first argument, the
 * event's ETA and its ETA with buffer. Every other event type is ignored.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import app.ui.eta.EtaServiceLauncher;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEtaObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    HomeEvent homeEvent = (HomeEvent) obj;
    if (homeEvent instanceof HomeEvent.ShowNotification) {
      EtaServiceLauncher etaServiceLauncher = this.fragment.orderEtaManager;
      // The fragment's ETA launcher is lateinit, so a ShowNotification that arrives before it is
      // set throws instead of being dropped.
      if (etaServiceLauncher != null) {
        HomeEvent.ShowNotification showNotification = (HomeEvent.ShowNotification) homeEvent;
        etaServiceLauncher.startTracking("", showNotification.getEta(), showNotification.getEtaWithBuffer());
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderEtaManager");
      throw null;
    }
  }

  public OrderEtaObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
