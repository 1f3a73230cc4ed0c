/*
 * Dagger Android injector for AppLocationService, with the factory type that creates an injector
 * for each service instance.
 */
package app.di;

import com.milania.courier.location.AppLocationService;

import dagger.android.AndroidInjector;

public interface AppLocationServiceInjector extends AndroidInjector<AppLocationService> {

    public interface AppLocationServiceInjectorBuilder extends AndroidInjector.Factory<AppLocationService> {
    }
}
