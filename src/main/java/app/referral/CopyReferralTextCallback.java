/*
 * Function callback bound to the referral screen fragment: it shows the string it receives as a
 * toast and returns Unit.
 */
package app.referral;

import android.content.Context;

import com.milania.courier.ui.referral.ReferAFriendFragment;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class CopyReferralTextCallback extends Lambda implements Function1 {
    public final ReferAFriendFragment fragment;

    public CopyReferralTextCallback(ReferAFriendFragment referAFriendFragment) {
        super(1);
        this.fragment = referAFriendFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        // A null string is rejected here, before any context is fetched or toast shown.
        Intrinsics.checkNotNullParameter(str2, "it");
        Context requireContext = this.fragment.G();
        // If the fragment's G() yields null, this check throws and no toast appears.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppUtils.showToast(requireContext, str2);
        return Unit.INSTANCE;
    }
}
