/*
 * Dagger-android injector for ComplainDetailActivity, whose Builder factory creates one from the
 * activity instance.
 */
package app.di;

import com.milania.courier.ui.help.support.ComplainDetailActivity;

import dagger.android.AndroidInjector;

public interface ComplainDetailActivitySubcomponent extends AndroidInjector<ComplainDetailActivity> {
    interface Builder extends AndroidInjector.Factory<ComplainDetailActivity> {}
}
