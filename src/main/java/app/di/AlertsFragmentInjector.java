/*
 * Dagger Android injector for AlertsFragment plus the factory type Dagger uses to create it.
 */
package app.di;

import alert.updates.ui.AlertsFragment;

import dagger.android.AndroidInjector;

public interface AlertsFragmentInjector extends AndroidInjector<AlertsFragment> {

    public interface AlertsFragmentInjectorBuilder extends AndroidInjector.Factory<AlertsFragment> {
    }
}
