package app.wallet.day;

import p.z.c.i;

import app.wallet.remote.WalletRemoteSource;

/**
 * Holds the wallet remote source, which must be non-null.
 */
public final class WalletDayDataSource {
    public final WalletRemoteSource service;

    public WalletDayDataSource(WalletRemoteSource service) {
        i.c(service, "service");
        this.service = service;
    }

}
