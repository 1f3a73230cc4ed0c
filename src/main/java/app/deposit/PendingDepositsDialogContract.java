/*
 * Suspend-style contract for deposit data. Each getter takes a Continuation and resolves to a
 * ResponseResult, while clearDeposits runs synchronously and returns nothing.
 */
package app.deposit;

import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.ui.deposit.remote.DepositNotificationResponse;
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Deposits: the reminder status, today's pending deposits, and clearing the reminders.
 */
public interface PendingDepositsDialogContract {

    Object getDepositStatus(Function1<? super DepositNotificationType, Unit> onStatus,
            Continuation<? super ResponseResult<DepositNotificationResponse>> continuation);

    Object getPendingDeposits(Continuation<? super ResponseResult<PendingDepositsModel>> continuation);

    void clearDeposits();
}
