package app.report;

import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;

import app.analytics.logging.AnalyticsLogger;
import com.milania.courier.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Click handler for reporting that the customer could not be reached.
 */
public final class ReportCustomerUnavailableListener implements View.OnClickListener {
   public final Order order;
   public final ReportActivity activity;

   public ReportCustomerUnavailableListener(ReportActivity var1, Order var2) {
      this.activity = var1;
      this.order = var2;
   }

   @Override
   public final void onClick(View var1) {
      AnalyticsLogger var3 = this.activity.getAnalyticsLogger();
      Pair var2 = new Pair("ORDER_ID", String.valueOf(this.order.getId()));
      // Same shape as the cash issue event: ORDER_ID as text, then a return to the home screen.
      var3.logEvent("ERROR_REPORTED_CUSTOMER_UNAVAILABLE", MapsKt.hashMapOf(var2));
      AppUtils.startActivity(this.activity, AppUtils.getHomeIntent(this.activity));
   }
}
