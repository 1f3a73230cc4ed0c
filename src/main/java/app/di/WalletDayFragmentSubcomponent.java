/*
 * Dagger-android injector for WalletDayFragment, created per fragment instance through the Builder
 * factory.
 */
package app.di;

import com.milania.courier.ui.wallet.day.WalletDayFragment;

import dagger.android.AndroidInjector;

public interface WalletDayFragmentSubcomponent extends AndroidInjector<WalletDayFragment> {
    interface Builder extends AndroidInjector.Factory<WalletDayFragment> {}
}
