/*
 * Calls the reject endpoint with the stored user id and the ride id, and wraps the outcome in
 * ResponseResult.
 */
package r.g.a.i.ride.service

import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

/**
 * Rejects the trip for the signed-in rider through the reject service; only the outcome is kept,
 * not the response body.
 */
suspend fun RideRepository.rejectRide(rideId: Long): ResponseResult<Unit> = callApi {
    (rejectRideService as RejectRideApi).rejectRideBlockApi(sharedPreferencesManager.getUserId().toLong(), rideId)
    // Returning Unit makes the block's result, and so the ResponseResult, carry no data.
    Unit
}
