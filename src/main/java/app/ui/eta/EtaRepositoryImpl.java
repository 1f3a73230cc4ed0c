package app.ui.eta;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Holds the backend API passed in; null is rejected at construction.
 */
public final class EtaRepositoryImpl implements EtaRepository {
    public final BackendApi api;

    public EtaRepositoryImpl(BackendApi backendApi) {
        i.c(backendApi, "backendApi");
        this.api = backendApi;
    }
}
