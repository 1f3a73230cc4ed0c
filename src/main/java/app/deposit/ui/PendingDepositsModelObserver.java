/*
 * Renders each new pending-deposits model on the activity. The model's orders go into a fresh
 * adapter on the deposits list, and its total pending amount goes into the total text through the
 * rupee string resource. The loading indicator is hidden only after both views are filled.
 */
package app.deposit.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;
import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel;


import app.databinding.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PendingDepositsModelObserver<T> implements Observer<T> {
    public final PendingDepositsActivity activity;

    public PendingDepositsModelObserver(PendingDepositsActivity pendingDepositsActivity) {
        this.activity = pendingDepositsActivity;
    }

    @Override // Observer
    public void onChanged(Object t) {
        PendingDepositsModel pendingDepositsModel = (PendingDepositsModel) t;
        // A new adapter is built on every update, so the list is replaced as a whole.
        PendingDepositsAdapter pendingDepositsAdapter = new PendingDepositsAdapter(pendingDepositsModel.getOrders());
        RecyclerView recyclerView = (RecyclerView) this.activity.findViewCached(ViewIds.rvPendingDeposits);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPendingDeposits");
        recyclerView.setAdapter(pendingDepositsAdapter);
        double totalPending = pendingDepositsModel.getTotalPending();
        TextView textView = (TextView) this.activity.findViewCached(ViewIds.tvTotalPending);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTotalPending");
        textView.setText(this.activity.getString(R.string.rupees_text, new Object[]{Double.valueOf(totalPending)}));
        // Hiding runs last, after the list and total are set.
        this.activity.hideLoading();
    }
}
