package app.auth.changepassword.api;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Holds the backend API; the constructor rejects a null backendApi.
 */
public final class ChangePasswordServiceImpl implements ChangePasswordService {

    public final BackendApi backendApi;

    public ChangePasswordServiceImpl(BackendApi backendApi) {
        i.c(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
