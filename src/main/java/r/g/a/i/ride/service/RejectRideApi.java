/*
 * Implements RejectRideService by holding a BackendApi, which the constructor requires to be
 * non-null and keeps in a public final field.
 */
package r.g.a.i.ride.service;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;

public final class RejectRideApi implements RejectRideService {
    public final BackendApi backendApi;

    public RejectRideApi(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }

}
