/*
 * Wraps HomeFragment.showDepositPopup as a one-argument Kotlin function reference, so passing a
 * deposit notification type to invoke opens the popup on the bound fragment.
 */
package app.home.shift;

import app.deposit.DepositNotificationType;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DepositPopupReference extends FunctionReferenceImpl implements Function1 {
  public DepositPopupReference(HomeFragment homeFragment) {
    // The arity of 1, the fragment as bound receiver, and the target's name and signature describe
    // this reference to Kotlin's reflection and equality checks.
    super(1, homeFragment, HomeFragment.class, "showDepositPopup", "showDepositPopup(Lcom/milania/courier/ui/deposit/DepositNotificationType;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    DepositNotificationType depositNotificationType = (DepositNotificationType) obj;
    Intrinsics.checkNotNullParameter(depositNotificationType, "p1");
    HomeFragment.showDepositPopup((HomeFragment) this.receiver, depositNotificationType);
    return Unit.INSTANCE;
  }
}
