/*
 * Dagger Android injector for BadgesFragment and the factory type that creates it for a fragment
 * instance.
 */
package app.di;

import com.milania.courier.ui.badges.BadgesFragment;

import dagger.android.AndroidInjector;

public interface BadgesFragmentInjector extends AndroidInjector<BadgesFragment> {

    public interface BadgesFragmentInjectorBuilder extends AndroidInjector.Factory<BadgesFragment> {
    }
}
