/*
 * Type for ride rejection that RideRepository takes as a dependency; it declares no methods.
 */
package r.g.a.i.ride.service;

public interface RejectRideService {
}
