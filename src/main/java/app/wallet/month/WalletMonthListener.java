package app.wallet.month;

import kotlin.coroutines.Continuation;

/**
 * The wallet of one month, as the month screen shows it.
 */
public interface WalletMonthListener {
    Object fetchWalletMonth(String month, String year, Continuation<? super WalletMonthState> continuation);
}
