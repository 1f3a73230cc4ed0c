package app.deposit.ui

import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import app.deposit.remote.BackendPendingDepositsService
import app.deposit.remote.GetPendingDepositsCall
import kotlinx.coroutines.CoroutineScope
import u.r.x_2

class FetchPendingDepositsCoroutine(private val viewModel: PendingDepositsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast fails at runtime unless the repository holds the backend implementation.
        val service = viewModel.repository.pendingDepositsService as BackendPendingDepositsService
        when (val response = callApi { GetPendingDepositsCall(service)() }) {
            is ResponseResult.Success -> {
                (viewModel.depositsModel as x_2<*>).a(response.data)
            }
            is ResponseResult.Failure -> {
                // A failed call only passes the error message to the view model, and the deposits
                // model stays as it was.
                viewModel.message.a(response.error.message)
            }
            else -> {}
        }
    }
}
