package app.report;

import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;

import app.analytics.logging.AnalyticsLogger;
import com.milania.courier.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Click handler for the cash issue report button.
 */
public final class ReportCashIssueListener implements View.OnClickListener {
   public final Order order;
   public final ReportActivity activity;

   public ReportCashIssueListener(ReportActivity var1, Order var2) {
      this.activity = var1;
      this.order = var2;
   }

   @Override
   public final void onClick(View var1) {
      AnalyticsLogger var3 = this.activity.getAnalyticsLogger();
      Pair var2 = new Pair("ORDER_ID", String.valueOf(this.order.getId()));
      // The event carries the order id as text under the ORDER_ID key so reports can be joined to
      // the order.
      var3.logEvent("ERROR_REPORTED_CASH_ISSUE", MapsKt.hashMapOf(var2));
      // Sends the courier back to the home screen after logging.
      AppUtils.startActivity(this.activity, AppUtils.getHomeIntent(this.activity));
   }
}
