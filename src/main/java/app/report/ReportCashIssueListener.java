/*
 * Click handler for reporting a cash issue on an order. It logs an ERROR_REPORTED_CASH_ISSUE
 * analytics event keyed by the order id, then starts the home screen intent.
 */
package app.report;

import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;

import app.analytics.logging.AnalyticsLogger;
import com.milania.courier.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReportCashIssueListener implements View.OnClickListener {
   public final Order order;
   public final ReportActivity activity;

   public ReportCashIssueListener(ReportActivity activity, Order order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      AnalyticsLogger analyticsLogger = this.activity.getAnalyticsLogger();
      // The id is turned into a string so the event map holds only strings; for example, order id
      // 1234 becomes "1234".
      Pair pair = new Pair("ORDER_ID", String.valueOf(this.order.getId()));
      analyticsLogger.logEvent("ERROR_REPORTED_CASH_ISSUE", MapsKt.hashMapOf(pair));
      AppUtils.startActivity(this.activity, AppUtils.getHomeIntent(this.activity));
   }
}
