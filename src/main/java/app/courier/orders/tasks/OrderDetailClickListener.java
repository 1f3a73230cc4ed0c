/*
 * On click, passes the activity and the order captured at construction to
 * OrderDetailActivity.onOrderClicked. The clicked view is ignored.
 */
package app.courier.orders.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import com.milania.courier.data.Order;
import com.milania.courier.ui.orders.OrderDetailActivity;

/**
 * Click listener that passes the order to the order-detail screen.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
	public OrderDetailClickListener(@NonNull OrderDetailActivity activity, @NonNull Order order) {
		this.activity = activity;
		this.order = order;
	}

	@Override
	public final void onClick(View view) {
		OrderDetailActivity.onOrderClicked(activity, order);
	}

	@NonNull
	public final OrderDetailActivity activity;
	@NonNull
	public final Order order;
}
