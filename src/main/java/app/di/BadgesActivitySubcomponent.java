/*
 * Dagger-android injector for BadgesActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.badges.BadgesActivity;

import dagger.android.AndroidInjector;

public interface BadgesActivitySubcomponent extends AndroidInjector<BadgesActivity> {
    interface Builder extends AndroidInjector.Factory<BadgesActivity> {}
}
