/*
 * Function reference to WalletMonthFragment.onWalletEntryClicked that takes one long. invoke
 * unboxes the Number argument and forwards it, with the bound fragment, to handleWalletEntryClick.
 */
package app.wallet.month;

import com.milania.courier.ui.wallet.month.WalletMonthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class WalletEntryClickFunction extends FunctionReferenceImpl implements Function1 {
    public WalletEntryClickFunction(WalletMonthFragment walletMonthFragment) {
        // The arity of 1, the bound receiver and the JVM signature (J)V describe the referenced
        // method, which is a method taking a long and returning void.
        super(1, walletMonthFragment, WalletMonthFragment.class, "onWalletEntryClicked", "onWalletEntryClicked(J)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and converted with longValue, so an Integer id works too.
        long entryId = ((Number) obj).longValue();
        WalletMonthFragment.handleWalletEntryClick((WalletMonthFragment) this.receiver, entryId);
        return Unit.INSTANCE;
    }
}
