/*
 * Dagger-android injector for MyShiftActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.shift.MyShiftActivity;

import dagger.android.AndroidInjector;

public interface MyShiftActivitySubcomponent extends AndroidInjector<MyShiftActivity> {
    interface Builder extends AndroidInjector.Factory<MyShiftActivity> {}
}
