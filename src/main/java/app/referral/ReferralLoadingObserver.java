/*
 * Passes each loading flag from the observed live data to the referral fragment's setLoading. A
 * null value fails the non-null check before it reaches the fragment.
 */
package app.referral;

import com.milania.courier.ui.referral.ReferAFriendFragment;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ReferralLoadingObserver<T> implements Observer<T> {
    public final ReferAFriendFragment fragment;

    public ReferralLoadingObserver(ReferAFriendFragment referAFriendFragment) {
        this.fragment = referAFriendFragment;
    }

    @Override // Observer
    public void onChanged(Object t) {
        Boolean bool = (Boolean) t;
        ReferAFriendFragment referAFriendFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ReferAFriendFragment.setLoading(referAFriendFragment, bool.booleanValue());
    }
}
