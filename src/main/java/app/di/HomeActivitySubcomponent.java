/*
 * Dagger-android injector for HomeActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    interface Builder extends AndroidInjector.Factory<HomeActivity> {}
}
