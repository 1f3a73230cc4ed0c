/*
 * Loads the referral summary. It sets loading, fetches through callApi and lets handleResult store
 * a success in the referral field.
 */
package app.referral

import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.referral.remote.Referral
import kotlinx.coroutines.CoroutineScope

class ReferralsLoad(
    private val viewModel: ReferralViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.loading.value = true
        viewModel.handleResult(
            callApi(
                {
                    // This cast throws unless the view model's repository is a
                    // BackendReferralRepository.
                    ReferralsFetch(viewModel.referralRepository as BackendReferralRepository)()
                }
            ), { referral ->
                viewModel.referral.value = referral as Referral
            }
        )
    }

}
