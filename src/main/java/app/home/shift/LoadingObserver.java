/*
 * Relays each observed value to HomeFragment.setLoading, one call per change.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the loading state of the home screen from the observed flag.
 */
public final class LoadingObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    // The cast and the not-null check both throw, so a non-Boolean or a null value never reaches
    // the fragment.
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullExpressionValue(bool, "it");
    this.fragment.setLoading(bool.booleanValue());
  }

  public LoadingObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
