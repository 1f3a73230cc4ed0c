/*
 * Marks a ride as completed by sending an update-status request carrying TripStatus.COMPLETED's
 * value for the given driver and ride, returning the backend's trip status response.
 */
package app.order.remote

import com.milania.courier.data.TripStatus
import com.milania.courier.data.source.remote.request.UpdateRideStatusRequest
import com.milania.courier.data.source.remote.response.TripStatusResponse

class CompleteTripCall(
    private val service: BackendOrderService,
    private val driverId: Long,
    private val rideId: Long,
) : suspend () -> TripStatusResponse {
    override suspend fun invoke(): TripStatusResponse {
        return service.backendApi.updateRide(
            riderId = driverId,
            rideId = rideId,
            request = UpdateRideStatusRequest(status = TripStatus.COMPLETED.value),
        )
    }
}
