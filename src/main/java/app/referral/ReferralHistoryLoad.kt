/*
 * Loads one page of referral history for the view model. It raises the loading flag, runs the page
 * fetch through callApi and passes the outcome to handleResult, whose success lambda stores the
 * result in referralHistory.
 */
package app.referral

import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.referral.remote.ReferralHistory
import kotlinx.coroutines.CoroutineScope

class ReferralHistoryLoad(
    private val viewModel: ReferralViewModel,
    private val pageNumber: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.loading.value = true
        viewModel.handleResult(
            callApi(
                {
                    // The view model's repository must be a BackendReferralRepository; any other
                    // type makes this cast throw.
                    ReferralHistoryFetch(
                        repository = viewModel.referralRepository as BackendReferralRepository,
                        pageNumber = pageNumber,
                        pageSize = pageSize
                    )()
                }
            ),
            { referralHistory ->
                viewModel.referralHistory.value = referralHistory as ReferralHistory
            }
        )
    }

}
