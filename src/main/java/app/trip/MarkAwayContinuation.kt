/*
 * Sends an AWAY status with the given location and reason. On success it applies whichever
 * RideState the caller passed as transition. finishEvent is true for the duration of the call.
 */
package app.trip

import ui.trip.state.RideState
import com.airlift.rider.R
import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult

suspend fun markRiderAway(
        viewModel: RideViewModel,
        location: PushLocation,
        reason: StatusTransitionReason,
        transition: RideState
    ) {
        viewModel.finishEvent.value = true

        val response = viewModel.riderStatusUpdateUseCase.updateStatus(
            UserStatus.AWAY,
            location,
            reason
        )

        when (response) {
            is ResponseResult.Success -> {
                // Only success changes rideState. Both error branches leave it as it was.
                viewModel.rideState.value = transition
            }
            is ResponseResult.Failure -> {
                // Failure shows the server error message, or the localized unexpected-error text
                // when that message is null.
                viewModel.toastMessage.value =
                    response.error.message ?: viewModel.stringsResourceManager.getString(R.string.unexpected_error)
            }
            is ResponseResult.NetworkError -> {
                viewModel.showUnexpectedError()
            }
        }

        viewModel.finishEvent.value = false
    }
