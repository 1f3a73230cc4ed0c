package app.referral;

import com.milania.courier.ui.referral.remote.Referral;
import com.milania.courier.ui.referral.remote.ReferralHistory;


import app.audio.StringResources;

import u.r.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralViewModel extends BaseViewModel {
    public final x_2<Referral> referral = new x_2<>();
    public final x_2<ReferralHistory> referralHistory = new x_2<>();
    public final ReferralRepository referralRepository;

    /**
     * The super call comes first, as Java requires, so the parent checks stringResources before
     * this constructor does.
     */
    public ReferralViewModel(ReferralRepository referralRepository2, StringResources stringResources) {
        super(stringResources);
        Intrinsics.checkNotNullParameter(referralRepository2, "referralRepository");
        Intrinsics.checkNotNullParameter(stringResources, "stringsResourceManager");
        this.referralRepository = referralRepository2;
        // Starts loading referrals as soon as the view model is created, in its own coroutine
        // scope.
        p.a.a.a.w0.m.o1.c.a(t.a.a.a.a.a(this), null, null, new ReferralsLoad(this), 3, null);
    }
}
