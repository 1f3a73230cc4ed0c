/*
 * Dagger-android injector for LoginActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {}
}
