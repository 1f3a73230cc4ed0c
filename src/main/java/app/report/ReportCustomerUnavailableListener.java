/*
 * Click handler for reporting that the customer is unavailable. It logs
 * ERROR_REPORTED_CUSTOMER_UNAVAILABLE with the order id and then starts the home screen intent.
 */
package app.report;

import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;

import app.analytics.logging.AnalyticsLogger;
import com.milania.courier.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReportCustomerUnavailableListener implements View.OnClickListener {
   public final Order order;
   public final ReportActivity activity;

   public ReportCustomerUnavailableListener(ReportActivity activity, Order order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      AnalyticsLogger analyticsLogger = this.activity.getAnalyticsLogger();
      // The map holds this single ORDER_ID pair, with the numeric id converted to its decimal
      // string.
      Pair pair = new Pair("ORDER_ID", String.valueOf(this.order.getId()));
      analyticsLogger.logEvent("ERROR_REPORTED_CUSTOMER_UNAVAILABLE", MapsKt.hashMapOf(pair));
      AppUtils.startActivity(this.activity, AppUtils.getHomeIntent(this.activity));
   }
}
