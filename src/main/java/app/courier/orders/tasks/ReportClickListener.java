/*
 * Opens ReportActivity for a result, passing the activity's current order and trip id as the
 * "arg_order" and "arg_trip_id" extras.
 */
package app.courier.orders.tasks;

import android.content.Intent;
import android.view.View;

import com.milania.courier.ui.ReportActivity;
import com.milania.courier.ui.orders.OrderDetailActivity;

/**
 * Opens the report screen for the order.
 */
public final class ReportClickListener implements View.OnClickListener {
	public ReportClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, ReportActivity.class);
		intent.putExtra("arg_order", activity.getOrder());
		intent.putExtra("arg_trip_id", activity.getTripId());
		// Request code 44 is what identifies this launch when the result comes back to the
		// activity.
		activity.startActivityForResult(intent, 44);
	}

	public final OrderDetailActivity activity;
}
