/*
 * Dagger Android injector that fills the injected members of App.
 */
package app.di;

import com.milania.courier.App;

import dagger.android.AndroidInjector;

public interface AppInjector extends AndroidInjector<App> {
}
