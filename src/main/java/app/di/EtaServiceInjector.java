/*
 * Dagger Android injector for EtaForegroundService and the factory type that builds one per
 * service instance.
 */
package app.di;

import com.milania.courier.ui.orders.eta.EtaForegroundService;

import dagger.android.AndroidInjector;

public interface EtaServiceInjector extends AndroidInjector<EtaForegroundService> {

    public interface EtaServiceInjectorBuilder extends AndroidInjector.Factory<EtaForegroundService> {
    }
}
