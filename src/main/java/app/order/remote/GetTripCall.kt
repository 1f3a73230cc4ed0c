/*
 * Fetches a single ride by ID from the backend API as a Trip.
 */
package app.order.remote

import com.milania.courier.data.Trip

class GetTripCall(
    private val service: BackendOrderService,
    private val rideId: Long,
) : suspend () -> Trip {
    override suspend fun invoke(): Trip {
        return service.backendApi.getRide(rideId)
    }
}
