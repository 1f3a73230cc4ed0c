/*
 * Zero-argument callback that asks the fragment's home view model to fetch break times again.
 */
package app.home.shift;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshHomeLambda extends Lambda<Unit> implements Function0<Unit> {
  public final HomeFragment fragment;

  @Override
  public Unit invoke() {
    HomeViewModel homeViewModel = this.fragment.homeViewModel;
    // The view model is a lateinit field, so invoking this before the fragment assigns it throws
    // the uninitialized-property error.
    if (homeViewModel != null) {
      homeViewModel.fetchBreakTimes();
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
    throw null;
  }

  public RefreshHomeLambda(HomeFragment homeFragment) {
    super(0);
    this.fragment = homeFragment;
  }
}
