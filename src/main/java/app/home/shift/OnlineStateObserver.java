/*
 * Relays each online or offline Boolean from the observed LiveData to
 * HomeFragment.onOnlineStateChanged for the held fragment.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineStateObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    Boolean bool = (Boolean) obj;
    HomeFragment homeFragment = this.fragment;
    // A null value fails this check, so the LiveData must only carry true or false.
    Intrinsics.checkNotNullExpressionValue(bool, "it");
    HomeFragment.onOnlineStateChanged(homeFragment, bool.booleanValue());
  }

  public OnlineStateObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
