/*
 * Bundles the order service, the ETA repository and the shared-preferences manager into one
 * holder, so the three dependencies travel together. Each one is checked non-null in the
 * constructor before any field is set, so a holder never exists with one of them missing.
 */
package app.order.remote;

import app.audio.SharedPreferencesManager;
import app.ui.eta.EtaRepository;
import kotlin.jvm.internal.Intrinsics;


public final class OrderServiceLocator {
    public final OrderService orderService;
    public final EtaRepository returnEtaApiService;
    public final SharedPreferencesManager sharedPreferencesManager;

    public OrderServiceLocator(OrderService orderService, EtaRepository returnEtaApiService, SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        Intrinsics.checkNotNullParameter(returnEtaApiService, "returnEtaApiService");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.orderService = orderService;
        this.returnEtaApiService = returnEtaApiService;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }
}
