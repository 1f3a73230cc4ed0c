package app.wallet.remote;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Keeps the backend API handle; a null API is rejected at construction.
 */
public final class WalletRemoteSourceImpl implements WalletRemoteSource {
    public final BackendApi backendApi;

    public WalletRemoteSourceImpl(BackendApi backendApi) {
        i.c(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
