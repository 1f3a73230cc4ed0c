/*
 * Dagger-android injector for MyReferralsActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.referral.MyReferralsActivity;

import dagger.android.AndroidInjector;

public interface MyReferralsActivitySubcomponent extends AndroidInjector<MyReferralsActivity> {
    interface Builder extends AndroidInjector.Factory<MyReferralsActivity> {}
}
