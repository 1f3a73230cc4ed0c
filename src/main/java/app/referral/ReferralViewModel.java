/*
 * Keeps the referral screen state: the referral details and the latest referral-history page as
 * live values, plus the loading flag and error events inherited from BaseViewModel. Construction
 * launches the ReferralsLoad coroutine straight away in the view model's scope, so the work starts
 * before any screen subscribes. Because the value is stored, later observers still receive it.
 */
package app.referral;

import com.milania.courier.ui.referral.remote.Referral;
import com.milania.courier.ui.referral.remote.ReferralHistory;


import app.audio.StringResources;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class ReferralViewModel extends BaseViewModel {
    public final MutableLiveData<Referral> referral = new MutableLiveData<>();
    public final MutableLiveData<ReferralHistory> referralHistory = new MutableLiveData<>();
    public final ReferralRepository referralRepository;

    public ReferralViewModel(ReferralRepository referralRepository2, StringResources stringResources) {
        super(stringResources);
        Intrinsics.checkNotNullParameter(referralRepository2, "referralRepository");
        Intrinsics.checkNotNullParameter(stringResources, "stringsResourceManager");
        this.referralRepository = referralRepository2;
        // The launch comes last, after the repository field is assigned, because the coroutine
        // receives this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferralsLoad(this));
    }
}
