/*
 * Dagger-android injector for ReportActivity, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.ReportActivity;

import dagger.android.AndroidInjector;

public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
    interface Builder extends AndroidInjector.Factory<ReportActivity> {}
}
