/*
 * Zero-argument callback that opens the create-shift screen on the fragment held by its owning
 * ShiftsObserver, then returns Unit.
 */
package app.home.shift;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentRefreshLambda extends Lambda implements Function0 {
  public final ShiftsObserver homeLambdaOwner;

  @Override
  public Object invoke() {
    HomeFragment.openCreateShift(this.homeLambdaOwner.fragment);
    return Unit.INSTANCE;
  }

  public HomeFragmentRefreshLambda(ShiftsObserver shiftsObserver) {
    super(0);
    this.homeLambdaOwner = shiftsObserver;
  }
}
