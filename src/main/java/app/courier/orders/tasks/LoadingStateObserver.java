package app.courier.orders.tasks;

import android.view.View;
import android.widget.ProgressBar;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the overlay and progress bar while loading and hides both otherwise; they always switch
 * together.
 */
public final class LoadingStateObserver<T> implements u.r.y_2<T> {
    public final OrderListActivity activity;
    public LoadingStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void c(Object value) {
        Boolean isLoading = (Boolean) value;
        // A null loading value fails here rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        if (isLoading) {
            View view = activity.binding.loaderView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.loaderView");
            r.c.a.c.j0.h.e(view);
            ProgressBar progressBar = activity.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoader");
            r.c.a.c.j0.h.e(progressBar);
            // Early return keeps the hide branch below from undoing the show.
            return;
        }
        View view = activity.binding.loaderView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loaderView");
        r.c.a.c.j0.h.c(view);
        ProgressBar progressBar = activity.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoader");
        r.c.a.c.j0.h.c(progressBar);
    }
}
