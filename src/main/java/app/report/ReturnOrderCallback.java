/*
 * Completes the return-order request that ReturnOrderLocationHandler enqueues, and on both
 * outcomes clears the activity's hasPendingRequest flag so another return can be sent. On failure
 * it hides loading and toasts the server's message. On success it toasts, logs ORDER_RETURNED with
 * the order id, plays the return_order sound through tripStore, and schedules FinishReportRunnable
 * two seconds later on the main thread.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;

import com.airlift.rider.R;
import com.milania.courier.App;
import com.milania.courier.data.Order;
import com.milania.courier.data.source.remote.APIError;
import com.milania.courier.data.source.remote.Callback;
import com.milania.courier.data.source.remote.response.OrderStatusResponse;
import com.milania.courier.ui.ReportActivity;

import app.audio.IntCallback;
import app.analytics.logging.AnalyticsLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.collections.MapsKt;

public final class ReturnOrderCallback extends Callback<OrderStatusResponse> {
   public final ReportActivity activity;
   public final Order order;

   public ReturnOrderCallback(ReportActivity activity, Order order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public void onFail(APIError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // The flag is cleared before anything else, so a failed request never blocks a retry from
      // the location handler.
      this.activity.hasPendingRequest = false;
      this.activity.hideLoading();
      App.showToast("Failed to return order (Server: " + error.getMessage() + ')');
   }

   @Override
   public void onSuccess(Call<OrderStatusResponse> call, Response<OrderStatusResponse> response) {
      // Loading is not hidden on this path; it stays visible until FinishReportRunnable runs after
      // the delay.
      this.activity.hasPendingRequest = false;
      Order order = this.order;
      App.showToast("Order marked returned");
      AnalyticsLogger analyticsLogger = this.activity.getAnalyticsLogger();
      Pair pair = new Pair("ORDER_ID", String.valueOf(order.getId()));
      analyticsLogger.logEvent("ORDER_RETURNED", MapsKt.hashMapOf(pair));
      // If tripStore is unset, this throws after the toast and the analytics event. The delayed
      // finish is then never scheduled, and the screen stays open with loading shown.
      IntCallback soundPlayer = this.activity.tripStore;
      if (soundPlayer != null) {
         soundPlayer.accept(R.raw.return_order);
         (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new FinishReportRunnable(this.activity)), 2000L);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
      }
   }
}
