/*
 * Declares no methods; it serves only as the type under which the wallet remote source is held.
 */
package app.wallet.remote;

public interface WalletRemoteSource {
}
