package app.report;

import android.content.Intent;
import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;
import com.milania.courier.ui.help.support.AddComplaintActivity;

/**
 * Opens the complaint form for this order.
 */
public final class OpenComplaintClickListener implements View.OnClickListener {
   public final ReportActivity activity;
   public final Order order;

   public OpenComplaintClickListener(ReportActivity var1, Order var2) {
      this.activity = var1;
      this.order = var2;
   }

   @Override
   public final void onClick(View var1) {
      Intent var2 = new Intent(this.activity, AddComplaintActivity.class);
      // The order goes in the intent under the "order" key, so the complaint screen knows which
      // order the complaint is about.
      var2.putExtra("order", this.order);
      this.activity.startActivity(var2);
   }
}
