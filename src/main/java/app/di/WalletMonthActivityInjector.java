package app.di;

import com.milania.courier.ui.wallet.WalletMonthActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a WalletMonthActivity instance.
 */
public interface WalletMonthActivityInjector extends AndroidInjector<WalletMonthActivity> {

    public interface WalletMonthActivityInjectorBuilder extends AndroidInjector.Factory<WalletMonthActivity> {
    }
}
