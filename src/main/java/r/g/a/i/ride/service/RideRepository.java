package r.g.a.i.ride.service;

import app.audio.SharedPreferencesManager;

/**
 * Groups the accept, reject and fetch services with shared preferences so the view model depends
 * on one object.
 */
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
        // All four dependencies are required; any null fails here with the parameter's name.
        p.z.c.i.c(acceptRideService, "acceptRideService");
        p.z.c.i.c(rejectRideService, "rejectRideService");
        p.z.c.i.c(fetchRideService, "fetchRideService");
        p.z.c.i.c(sharedPreferencesManager, "sharedPreferencesManager");
        this.acceptRideService = acceptRideService;
        this.rejectRideService = rejectRideService;
        this.fetchRideService = fetchRideService;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

}
