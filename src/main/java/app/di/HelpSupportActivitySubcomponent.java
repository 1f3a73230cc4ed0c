/*
 * Dagger-android injector for HelpSupportActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.help.support.HelpSupportActivity;

import dagger.android.AndroidInjector;

public interface HelpSupportActivitySubcomponent extends AndroidInjector<HelpSupportActivity> {
    interface Builder extends AndroidInjector.Factory<HelpSupportActivity> {}
}
