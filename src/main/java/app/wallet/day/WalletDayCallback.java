package app.wallet.day;

/**
 * Marker type for wallet day callbacks.
 */
public interface WalletDayCallback {
}
