/*
 * LiveData observer that passes each emitted loading flag to WalletMonthFragment.setLoading on the
 * fragment it holds.
 */
package app.wallet.month;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.wallet.month.WalletMonthFragment;
import kotlin.jvm.internal.Intrinsics;


public final class WalletLoadingObserver<T> implements Observer<Boolean> {
    public final WalletMonthFragment fragment;

    public WalletLoadingObserver(WalletMonthFragment walletMonthFragment) {
        this.fragment = walletMonthFragment;
    }

    @Override
    public final void onChanged(Boolean loading) {
        WalletMonthFragment walletMonthFragment = this.fragment;
        // A null emission throws here and never reaches setLoading.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        WalletMonthFragment.setLoading(walletMonthFragment, loading.booleanValue());
    }
}
