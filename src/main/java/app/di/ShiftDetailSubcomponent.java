/*
 * Dagger-android injector for ReferralHistoryFragment, created per fragment instance through the
 * Builder factory.
 */
package app.di;

import app.referral.ReferralHistoryFragment;

import dagger.android.AndroidInjector;

public interface ShiftDetailSubcomponent extends AndroidInjector<ReferralHistoryFragment> {
    interface Builder extends AndroidInjector.Factory<ReferralHistoryFragment> {}
}
