/*
 * Wraps a pending-deposits service, rejected if null at construction, so callers reach deposit
 * data through this repository instead of the service.
 */
package app.deposit.remote;

import kotlin.jvm.internal.Intrinsics;


public final class PendingDepositsRepository {
    public final PendingDepositsService pendingDepositsService;

    public PendingDepositsRepository(PendingDepositsService pendingDepositsService2) {
        Intrinsics.checkNotNullParameter(pendingDepositsService2, "pendingDepositsService");
        this.pendingDepositsService = pendingDepositsService2;
    }
}
