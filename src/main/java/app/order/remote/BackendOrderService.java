/*
 * Keeps the backend API client, required non-null, as the backend implementation of the order
 * service type.
 */
package app.order.remote;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class BackendOrderService implements OrderService {
    public final BackendApi backendApi;

    public BackendOrderService(BackendApi backendApi2) {
        Intrinsics.checkNotNullParameter(backendApi2, "backendApi");
        this.backendApi = backendApi2;
    }
}
