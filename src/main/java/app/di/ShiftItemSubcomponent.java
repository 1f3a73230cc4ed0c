/*
 * Dagger-android injector for UpdatesFragment, created through its nested Builder factory.
 */
package app.di;

import alert.updates.ui.UpdatesFragment;

import dagger.android.AndroidInjector;

public interface ShiftItemSubcomponent extends AndroidInjector<UpdatesFragment> {
    interface Builder extends AndroidInjector.Factory<UpdatesFragment> {}
}
