/*
 * Loads a single ride from the backend by its id.
 */
package r.g.a.i.ride.service

suspend fun FetchRideApi.fetchRideBlock(rideId: Long) =
    backendApi.getRide(rideId)
