/*
 * Sends the backend a rejection for the given ride within its trip.
 */
package r.g.a.i.ride.service

suspend fun RejectRideApi.rejectRideBlockApi(rideId: Long, tripId: Long) =
    backendApi.rejectRide(rideId, tripId)
