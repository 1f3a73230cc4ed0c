package app.deposit.ui;

import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;


import u.r.y_2;
import com.milania.courier.util.AppUtils;

/**
 * On each message, refreshes the data first and then passes the text to h.d with the activity.
 */
public final class PendingDepositsMessageObserver<T> implements y_2<T> {
    public final PendingDepositsActivity activity;

    public PendingDepositsMessageObserver(PendingDepositsActivity pendingDepositsActivity) {
        this.activity = pendingDepositsActivity;
    }

    @Override // u.r.y_2
    public void c(Object t) {
        String str = (String) t;
        PendingDepositsActivity.refreshData(this.activity);
        AppUtils.showToast(this.activity, str);
    }
}
