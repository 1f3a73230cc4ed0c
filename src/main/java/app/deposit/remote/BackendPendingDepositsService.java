/*
 * Holds the backend API client, checked non-null at construction, as the remote implementation of
 * the pending-deposits service type.
 */
package app.deposit.remote;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class BackendPendingDepositsService implements PendingDepositsService {
    public final BackendApi backendApi;

    public BackendPendingDepositsService(BackendApi backendApi2) {
        Intrinsics.checkNotNullParameter(backendApi2, "backendApi");
        this.backendApi = backendApi2;
    }
}
