/*
 * Accepts a ride by sending the backend a status update carrying the in-progress value.
 */
package r.g.a.i.ride.service

import com.milania.courier.data.TripStatus
import com.milania.courier.data.source.remote.request.UpdateRideStatusRequest

suspend fun AcceptRideApi.acceptRideBlock(rideId: Long, tripId: Long) =
    backendApi.updateRide(rideId, tripId, UpdateRideStatusRequest(TripStatus.IN_PROGRESS.value))
