package r.g.a.i.ride.service;

import com.milania.courier.data.remote.BackendApi;

/**
 * Accept implementation; keeps the backend client, which must be non-null.
 */
public final class AcceptRideApi implements AcceptRideService {

    public final BackendApi backendApi;

    public AcceptRideApi(BackendApi backendApi) {
        p.z.c.i.c(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
