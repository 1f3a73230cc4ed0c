/*
 * Dagger-android injector for NavigationActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.NavigationActivity;

import dagger.android.AndroidInjector;

public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
    interface Builder extends AndroidInjector.Factory<NavigationActivity> {}
}
