/*
 * Accepts a trip for the stored user, with finishEvent set true before the call and false after
 * it, and turns the result into a RideAccepted state, a failure message or an unexpected-error
 * message.
 */
package app.trip

import r.g.a.i.ride.service.AcceptRideApi
import r.g.a.i.ride.service.acceptRideBlock
import ui.trip.state.RideState
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

suspend fun acceptRide(viewModel: RideViewModel, tripId: Long) {
        viewModel.finishEvent.value = true

        val userId = viewModel.rideUseCase.sharedPreferencesManager.getUserId()
        val response = callApi { (viewModel.rideUseCase.acceptRideService as AcceptRideApi).acceptRideBlock(userId.toLong(), tripId) }

        when (response) {
            is ResponseResult.Success -> {
                // The accepted id is the tripId passed in, not a value read from the response.
                viewModel.rideState.value = RideState.RideAccepted(id = tripId)
            }
            is ResponseResult.Failure -> {
                viewModel.showFailure(response)
            }
            is ResponseResult.NetworkError -> {
                viewModel.showUnexpectedError()
            }
        }

        viewModel.finishEvent.value = false
    }
