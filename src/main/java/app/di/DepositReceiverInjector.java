/*
 * Dagger Android injector for DepositNotificationReceiver, with the factory type that creates an
 * injector for each receiver instance.
 */
package app.di;

import com.milania.courier.ui.deposit.DepositNotificationReceiver;

import dagger.android.AndroidInjector;

public interface DepositReceiverInjector extends AndroidInjector<DepositNotificationReceiver> {

    public interface DepositReceiverInjectorBuilder extends AndroidInjector.Factory<DepositNotificationReceiver> {
    }
}
