/*
 * Dagger-android injector for MockAppsActivity, created per activity instance through the Builder
 * factory.
 */
package app.di;

import com.milania.courier.ui.mock.location.MockAppsActivity;

import dagger.android.AndroidInjector;

public interface MockAppsActivitySubcomponent extends AndroidInjector<MockAppsActivity> {
    interface Builder extends AndroidInjector.Factory<MockAppsActivity> {}
}
