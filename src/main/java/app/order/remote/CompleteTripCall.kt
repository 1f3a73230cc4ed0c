package app.order.remote

import com.milania.courier.data.TripStatus
import com.milania.courier.data.source.remote.request.UpdateRideStatusRequest

class CompleteTripCall(
    private val service: BackendOrderService,
    private val rideId: Long,
    private val driverId: Long,
) {
    /**
     * Each instance is bound to one ride and driver, and every invocation sends the same COMPLETED
     * status update for that pair.
     */
    suspend operator fun invoke(): BackendTripApiDto {
        return service.api.updateRide(
            rideId = rideId,
            driverId = driverId,
            body = UpdateRideStatusRequest(status = TripStatus.COMPLETED.value),
        )
    }
}
