/*
 * WalletRemoteSource implementation that only stores the BackendApi it is given and throws on a
 * null one at construction.
 */
package app.wallet.remote;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class WalletRemoteSourceImpl implements WalletRemoteSource {
    public final BackendApi backendApi;

    public WalletRemoteSourceImpl(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
