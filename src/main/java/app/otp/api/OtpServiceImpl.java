package app.otp.api;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Holds the backend API; the constructor rejects a null backendApi.
 */
public final class OtpServiceImpl implements OtpService {

    public final BackendApi backendApi;

    public OtpServiceImpl(BackendApi backendApi) {
        i.c(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
