/*
 * Sends a rider status change with its location and reason while the badge loader shows; success
 * goes to handleUserStatus, a network error to handleNetworkError, and a failure posts its error
 * message.
 */
package app.home.shift

import androidx.lifecycle.viewModelScope
import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.updateRiderStatusJob(
    status: UserStatus,
    location: PushLocation?,
    changeReason: StatusTransitionReason,
) {
    _badgeLoading.setValue(true)

    val response = riderStatusUpdateUseCase
        .updateStatus(status = status, location = location, reason = changeReason)
    when (response) {
        is ResponseResult.Success ->
            handleUserStatus(response)

        is ResponseResult.Failure -> {
            _errorMessage.setValue(response.error.message)
            // a conflict while marking arrival at the warehouse triggers the redirect
            if (status == UserStatus.AT_WAREHOUSE && response.error.statusCode == 409) {
                // Launched rather than awaited, so the loader below is cleared without waiting for
                // the redirect to finish.
                viewModelScope.launch(dispatcher) { redirectToWarehouse() }
            }
        }

        is ResponseResult.NetworkError ->
            handleNetworkError()
    }

    // Every branch falls through to here, so the loader is cleared on success, failure and network
    // error alike.
    _badgeLoading.setValue(false)
}
