/*
 * Fetches pending deposits for a PendingDepositsViewModel, publishing the data to its deposits
 * model on success or the error text to its message on failure.
 */
package app.deposit.ui

import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import app.deposit.remote.BackendPendingDepositsService
import app.deposit.remote.GetPendingDepositsCall
import kotlinx.coroutines.CoroutineScope

class FetchPendingDepositsCoroutine(private val viewModel: PendingDepositsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Requires the repository's service to be a BackendPendingDepositsService; any other
        // implementation makes this cast throw ClassCastException.
        val service = viewModel.repository.pendingDepositsService as BackendPendingDepositsService
        when (val response = callApi { GetPendingDepositsCall(service)() }) {
            is ResponseResult.Success -> {
                viewModel.depositsModel.setValue(response.data)
            }
            is ResponseResult.Failure -> {
                viewModel.message.setValue(response.error.message)
            }
            else -> {}
        }
    }
}
