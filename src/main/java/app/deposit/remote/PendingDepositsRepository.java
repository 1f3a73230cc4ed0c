package app.deposit.remote;

import p.z.c.i;

/**
 * Wraps the pending deposits service, which must not be null.
 */
public final class PendingDepositsRepository {
    public final PendingDepositsService pendingDepositsService;

    public PendingDepositsRepository(PendingDepositsService pendingDepositsService2) {
        i.c(pendingDepositsService2, "pendingDepositsService");
        this.pendingDepositsService = pendingDepositsService2;
    }
}
