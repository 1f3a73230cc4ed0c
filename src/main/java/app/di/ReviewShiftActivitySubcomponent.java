/*
 * Dagger-android injector for ReviewShiftActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.shift.ReviewShiftActivity;

import dagger.android.AndroidInjector;

public interface ReviewShiftActivitySubcomponent extends AndroidInjector<ReviewShiftActivity> {
    interface Builder extends AndroidInjector.Factory<ReviewShiftActivity> {}
}
