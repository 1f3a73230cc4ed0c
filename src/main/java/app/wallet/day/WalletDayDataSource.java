/*
 * Wraps one WalletRemoteSource, which must be non-null at construction and is kept in a public
 * final field.
 */
package app.wallet.day;


import app.wallet.remote.WalletRemoteSource;
import kotlin.jvm.internal.Intrinsics;

public final class WalletDayDataSource {
    public final WalletRemoteSource service;

    public WalletDayDataSource(WalletRemoteSource service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

}
