/*
 * Groups the accept, reject and fetch ride services with SharedPreferencesManager, and
 * RideViewModel receives one of these as its rideUseCase. The constructor rejects any null
 * argument before storing all four in public final fields, so a repository that was built has
 * every dependency set.
 */
package r.g.a.i.ride.service;

import app.audio.SharedPreferencesManager;
import kotlin.jvm.internal.Intrinsics;

public final class RideRepository {

    public final AcceptRideService acceptRideService;
    public final RejectRideService rejectRideService;
    public final FetchRideService fetchRideService;
    public final SharedPreferencesManager sharedPreferencesManager;

    public RideRepository(
            AcceptRideService acceptRideService,
            RejectRideService rejectRideService,
            FetchRideService fetchRideService,
            SharedPreferencesManager sharedPreferencesManager) {
        // All checks run before any assignment, so a failed construction never hands out a partly
        // filled object.
        Intrinsics.checkNotNullParameter(acceptRideService, "acceptRideService");
        Intrinsics.checkNotNullParameter(rejectRideService, "rejectRideService");
        Intrinsics.checkNotNullParameter(fetchRideService, "fetchRideService");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.acceptRideService = acceptRideService;
        this.rejectRideService = rejectRideService;
        this.fetchRideService = fetchRideService;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

}
