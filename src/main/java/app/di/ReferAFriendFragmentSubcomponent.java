/*
 * Dagger-android injector for ReferAFriendFragment, created per fragment instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.referral.ReferAFriendFragment;

import dagger.android.AndroidInjector;

public interface ReferAFriendFragmentSubcomponent extends AndroidInjector<ReferAFriendFragment> {
    interface Builder extends AndroidInjector.Factory<ReferAFriendFragment> {}
}
