package app.wallet.month;

/**
 * Marker interface with no members yet.
 */
public interface WalletMonthListener {
}
