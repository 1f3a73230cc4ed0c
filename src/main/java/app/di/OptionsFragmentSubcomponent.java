/*
 * Dagger-android injector for OptionsFragment, created per fragment instance through the Builder
 * factory.
 */
package app.di;

import com.milania.courier.ui.home.options.OptionsFragment;

import dagger.android.AndroidInjector;

public interface OptionsFragmentSubcomponent extends AndroidInjector<OptionsFragment> {
    interface Builder extends AndroidInjector.Factory<OptionsFragment> {}
}
