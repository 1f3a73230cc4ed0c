/*
 * Dagger Android injector for HomeFragment plus the factory type Dagger uses to create it.
 */
package app.di;

import com.milania.courier.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {

    public interface HomeFragmentInjectorBuilder extends AndroidInjector.Factory<HomeFragment> {
    }
}
