/*
 * Dagger-android injector for OtpFragment, created through its nested Builder factory.
 */
package app.di;

import com.milania.courier.ui.auth.otp.OtpFragment;

import dagger.android.AndroidInjector;

public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    interface Builder extends AndroidInjector.Factory<OtpFragment> {}
}
