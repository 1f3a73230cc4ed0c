package app.deposit.remote;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * PendingDepositsService backed by BackendApi, which must not be null.
 */
public final class BackendPendingDepositsService implements PendingDepositsService {
    public final BackendApi backendApi;

    public BackendPendingDepositsService(BackendApi backendApi2) {
        i.c(backendApi2, "backendApi");
        this.backendApi = backendApi2;
    }
}
