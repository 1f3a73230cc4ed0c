/*
 * Type for fetching rides that RideRepository takes as a dependency; it declares no methods.
 */
package r.g.a.i.ride.service;

public interface FetchRideService {
}
