/*
 * Holds the backend API client, rejecting null at construction, and declares no further
 * operations.
 */
package app.ui.eta;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class EtaRepositoryImpl implements EtaRepository {
    public final BackendApi api;

    public EtaRepositoryImpl(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.api = backendApi;
    }
}
