/*
 * Dagger-android injector for AddComplaintActivity, whose Builder factory creates one from the
 * activity instance.
 */
package app.di;

import com.milania.courier.ui.help.support.AddComplaintActivity;

import dagger.android.AndroidInjector;

public interface AddComplaintActivitySubcomponent extends AndroidInjector<AddComplaintActivity> {
    interface Builder extends AndroidInjector.Factory<AddComplaintActivity> {}
}
