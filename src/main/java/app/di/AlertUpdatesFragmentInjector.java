/*
 * Dagger Android injector for AlertUpdatesFragment, with a factory type that creates one injector
 * for a given fragment instance.
 */
package app.di;

import com.milania.courier.ui.alert.updates.AlertUpdatesFragment;

import dagger.android.AndroidInjector;

public interface AlertUpdatesFragmentInjector extends AndroidInjector<AlertUpdatesFragment> {

    public interface AlertUpdatesFragmentInjectorBuilder extends AndroidInjector.Factory<AlertUpdatesFragment> {
    }
}
