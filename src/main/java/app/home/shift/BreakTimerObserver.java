/*
 * Forwards each break timer UI state from the observed LiveData to the TimerView in the home
 * fragment's binding.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import app.breaktimer.BreakTimerUiState;
import app.databinding2.HomeFragmentBinding;

import com.milania.courier.ui.breaktimer.TimerView;
import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BreakTimerObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    BreakTimerUiState breakTimerState2 = (BreakTimerUiState) obj;
    HomeFragmentBinding homeFragmentBinding = this.fragment.binding;
    // If the binding has not been assigned yet, or has been cleared, this throws the
    // uninitialized-property error instead of quietly dropping the state.
    if (homeFragmentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TimerView timerView = homeFragmentBinding.timerView;
    // A null state also fails here, because setTimer is only ever given a non-null value.
    Intrinsics.checkNotNullExpressionValue(breakTimerState2, "it");
    timerView.setTimer(breakTimerState2);
  }

  public BreakTimerObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
