/*
 * Dagger-android injector for ShiftsFragment, created per fragment instance through the Builder
 * factory.
 */
package app.di;

import com.milania.courier.ui.home.shifts.ShiftsFragment;

import dagger.android.AndroidInjector;

public interface ShiftsFragmentSubcomponent extends AndroidInjector<ShiftsFragment> {
    interface Builder extends AndroidInjector.Factory<ShiftsFragment> {}
}
