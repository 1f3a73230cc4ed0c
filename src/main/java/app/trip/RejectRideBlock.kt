/*
 * Rejects a ride through the use case and maps each response kind to a new ride state or an error
 * message.
 */
package app.trip

import com.milania.courier.data.remote.ResponseResult
import r.g.a.i.ride.service.rejectRide
import ui.trip.state.RideState

suspend fun RideViewModel.rejectRideBlock(rideId: Long) {
    finishEvent.value = true
    val response: ResponseResult<Unit> = rideUseCase.rejectRide(rideId)
    when (response) {
        is ResponseResult.Success -> { rideState.value = RideState.RideRejected(rideId) }
        is ResponseResult.Failure -> showFailure(response)
        is ResponseResult.NetworkError -> showUnexpectedError()
    }
    // Reset after every branch, including failures and network errors.
    finishEvent.value = false
}
