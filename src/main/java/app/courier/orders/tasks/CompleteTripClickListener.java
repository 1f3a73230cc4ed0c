package app.courier.orders.tasks;

import android.view.View;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteTripClickListener implements View.OnClickListener {
    public final OrderListActivity activity;
    public CompleteTripClickListener(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // Logged before the view model check, so the click is recorded even if completion then
        // fails.
        activity.getAnalyticsLogger().logEvent("RIDE_COMPLETED_CLICKED", p.v.h.a(new p.k[]{new p.k<>("RIDE_ID", String.valueOf(activity.tripId))}));
        OrderListViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            // An unset view model raises an error here instead of starting the task.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        long tripId = activity.tripId;
        // Launches trip completion in the view model's scope, tied to that view model's lifetime.
        p.a.a.a.w0.m.o1.c.a(t.a.a.a.a.a(viewModel), null, null, new CompleteTripTask(viewModel, tripId), 3, null);
    }
}
