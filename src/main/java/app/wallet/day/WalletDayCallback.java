package app.wallet.day;

import kotlin.coroutines.Continuation;

/**
 * The wallet of one day, as the day screen shows it.
 */
public interface WalletDayCallback {
    Object fetchWalletDataByDate(String date, Continuation<? super WalletDayUIModel> continuation);
}
