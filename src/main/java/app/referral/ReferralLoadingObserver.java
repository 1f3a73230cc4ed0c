package app.referral;

import com.milania.courier.ui.referral.ReferAFriendFragment;


import u.r.y_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each loading value to the fragment. A null value fails at the check.
 */
public final class ReferralLoadingObserver<T> implements y_2<T> {
    public final ReferAFriendFragment fragment;

    public ReferralLoadingObserver(ReferAFriendFragment referAFriendFragment) {
        this.fragment = referAFriendFragment;
    }

    @Override // u.r.y_2
    public void c(Object t) {
        Boolean bool = (Boolean) t;
        ReferAFriendFragment referAFriendFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ReferAFriendFragment.setLoading(referAFriendFragment, bool.booleanValue());
    }
}
