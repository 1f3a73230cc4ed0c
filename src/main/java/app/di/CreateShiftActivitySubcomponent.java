/*
 * Dagger-android injector for CreateShiftActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.shift.CreateShiftActivity;

import dagger.android.AndroidInjector;

public interface CreateShiftActivitySubcomponent extends AndroidInjector<CreateShiftActivity> {
    interface Builder extends AndroidInjector.Factory<CreateShiftActivity> {}
}
