/*
 * Mirrors a loading flag delivered by LiveData onto the activity's loader view and progress bar,
 * switching both together so the two views never disagree.
 */
package app.courier.orders.tasks;

import android.view.View;
import android.widget.ProgressBar;

import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class LoadingStateObserver<T> implements Observer<T> {
    public final OrderListActivity activity;
    public LoadingStateObserver(OrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object value) {
        // A null value fails the check below with a message naming isLoading, before any unboxing
        // happens.
        Boolean isLoading = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        if (isLoading) {
            View view = activity.binding.loaderView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.loaderView");
            AppUtils.show(view);
            ProgressBar progressBar = activity.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoader");
            AppUtils.show(progressBar);
            // The early return keeps the hide path below from undoing the show. Each value, true
            // or false, touches both views exactly once.
            return;
        }
        View view = activity.binding.loaderView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loaderView");
        AppUtils.hide(view);
        ProgressBar progressBar = activity.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoader");
        AppUtils.hide(progressBar);
    }
}
