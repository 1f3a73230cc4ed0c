/*
 * Dagger-android injector for AuthActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.auth.AuthActivity;

import dagger.android.AndroidInjector;

public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    interface Builder extends AndroidInjector.Factory<AuthActivity> {}
}
