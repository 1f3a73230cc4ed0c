/*
 * Dagger-android injector for WalletHomeFragment, created per fragment instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.wallet.WalletHomeFragment;

import dagger.android.AndroidInjector;

public interface WalletHomeFragmentSubcomponent extends AndroidInjector<WalletHomeFragment> {
    interface Builder extends AndroidInjector.Factory<WalletHomeFragment> {}
}
