/*
 * Result of a monthly wallet fetch: either the entries with the amount due, or an error message.
 */
package app.wallet.month

import com.milania.courier.data.source.remote.response.Wallet

sealed class WalletMonthState {
    data class WalletData(
        @JvmField val walletEntries: List<Wallet>,
        @JvmField val paymentDue: Double,
    ) : WalletMonthState()

    data class WalletError(val message: String) : WalletMonthState()
}
