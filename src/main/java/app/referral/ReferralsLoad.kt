package app.referral

import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.referral.remote.Referral

class ReferralsLoad(
    private val viewModel: ReferralViewModel
) {

    suspend fun load() {
        // Loading is set first so the view shows progress while the call is pending.
        viewModel.loading.value = true
        viewModel.handleResult(
            callApi(
                {
                    // This throws a class cast error unless the repository is a
                    // BackendReferralRepository.
                    ReferralsFetch(viewModel.referralRepository as BackendReferralRepository)()
                }
            ), { referral ->
                viewModel.referral.value = referral as Referral
            }
        )
    }

}
