/*
 * Dagger-android injector for WalletMonthFragment, created per fragment instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.wallet.month.WalletMonthFragment;

import dagger.android.AndroidInjector;

public interface WalletMonthFragmentSubcomponent extends AndroidInjector<WalletMonthFragment> {
    interface Builder extends AndroidInjector.Factory<WalletMonthFragment> {}
}
