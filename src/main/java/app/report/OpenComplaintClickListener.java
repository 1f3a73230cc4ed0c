/*
 * Click handler on the report screen that opens AddComplaintActivity and passes along the order
 * this listener was built with.
 */
package app.report;

import android.content.Intent;
import android.view.View;

import com.milania.courier.data.Order;
import com.milania.courier.ui.ReportActivity;
import com.milania.courier.ui.help.support.AddComplaintActivity;

public final class OpenComplaintClickListener implements View.OnClickListener {
   public final ReportActivity activity;
   public final Order order;

   public OpenComplaintClickListener(ReportActivity activity, Order order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, AddComplaintActivity.class);
      // The order is captured at construction, so every click sends that same order under the
      // "order" key, whatever the screen shows later.
      intent.putExtra("order", this.order);
      this.activity.startActivity(intent);
   }
}
