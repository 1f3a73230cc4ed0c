/*
 * Loads orders for the stored user, one request at a time through the isPolling flag, and maps the
 * response to EmptyRide, RideAvailable, a failure message or an unexpected-error message.
 * finishEvent stays true while the request runs.
 */
package app.trip

import r.g.a.i.ride.service.FetchRideApi
import r.g.a.i.ride.service.fetchRideBlock
import ui.trip.state.RideState
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

suspend fun fetchRide(viewModel: RideViewModel) {
        // Skip when a fetch is already in progress
        if (viewModel.isPolling) return
        // Set before the request suspends, so an overlapping call returns at the check above.
        viewModel.isPolling = true

        viewModel.finishEvent.value = true

        val userId = viewModel.rideUseCase.sharedPreferencesManager.getUserId()
        val response = callApi { (viewModel.rideUseCase.fetchRideService as FetchRideApi).fetchRideBlock(userId.toLong()) }

        when (response) {
            is ResponseResult.Success -> {
                val rideResponse = response.data
                // A successful response with no orders becomes EmptyRide carrying the localized
                // no-orders text instead of RideAvailable.
                if (rideResponse.orders.isEmpty()) {
                    viewModel.rideState.value = RideState.EmptyRide(error = viewModel.stringsResourceManager.getString(R.string.no_orders_found))
                } else {
                    viewModel.rideState.value = RideState.RideAvailable(rideResponse)
                }
            }
            is ResponseResult.Failure -> {
                viewModel.showFailure(response)
            }
            is ResponseResult.NetworkError -> {
                viewModel.showUnexpectedError()
            }
        }

        viewModel.isPolling = false
        viewModel.finishEvent.value = false
    }
