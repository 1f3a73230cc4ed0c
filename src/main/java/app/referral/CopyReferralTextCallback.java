package app.referral;

import android.content.Context;

import com.milania.courier.ui.referral.ReferAFriendFragment;

import p.s_2;
import p.z.b.l;
import p.z.c.i;
import p.z.c.k;

import r.c.a.c.j0.h;

/**
 * One-argument callback that passes a referral string to h.d with the fragment's context.
 */
public final class CopyReferralTextCallback extends k implements l {
    public final ReferAFriendFragment fragment;

    public CopyReferralTextCallback(ReferAFriendFragment referAFriendFragment) {
        super(1);
        this.fragment = referAFriendFragment;
    }

    @Override // p.z.b.l
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        i.c(str2, "it");
        // G() is named requireContext, so the fragment must be attached when this runs.
        Context requireContext = this.fragment.G();
        i.b(requireContext, "requireContext()");
        h.d(requireContext, str2);
        return s_2.a;
    }
}
