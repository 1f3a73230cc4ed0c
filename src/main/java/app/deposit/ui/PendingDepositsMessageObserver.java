/*
 * Reacts to each new message on the pending-deposits screen by first reloading that screen's data
 * and then showing the message as a toast.
 */
package app.deposit.ui;

import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;


import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class PendingDepositsMessageObserver<T> implements Observer<T> {
    public final PendingDepositsActivity activity;

    public PendingDepositsMessageObserver(PendingDepositsActivity pendingDepositsActivity) {
        this.activity = pendingDepositsActivity;
    }

    @Override // Observer
    public void onChanged(Object t) {
        // The observed value must be a String or null, or this cast throws.
        String str = (String) t;
        PendingDepositsActivity.refreshData(this.activity);
        AppUtils.showToast(this.activity, str);
    }
}
