package app.di;

import com.milania.courier.ui.wallet.WalletDateActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a WalletDateActivity instance.
 */
public interface WalletDateActivityInjector extends AndroidInjector<WalletDateActivity> {

    public interface WalletDateActivityInjectorBuilder extends AndroidInjector.Factory<WalletDateActivity> {
    }
}
