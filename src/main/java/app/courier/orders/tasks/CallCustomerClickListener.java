/*
 * On click, logs a CUSTOMER_CALLED event and then opens the dialer for the order's customer
 * contact. The same contact string serves as the analytics DATA value and as the number dialed, so
 * both use the customer as it is at click time.
 */
package app.courier.orders.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import com.milania.courier.data.Order;
import com.milania.courier.ui.orders.OrderDetailActivity;
import com.milania.courier.util.AppUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Click listener for calling the customer from the order-detail screen.
 */
public final class CallCustomerClickListener implements View.OnClickListener {
	public CallCustomerClickListener(@NonNull OrderDetailActivity activity, @NonNull Order order) {
		this.activity = activity;
		this.order = order;
	}

	@Override
	public final void onClick(View view) {
		activity.getAnalyticsLogger().logEvent("CUSTOMER_CALLED", MapsKt.hashMapOf(new Pair[]{new Pair<>("DATA", order.getCustomer().getContact())}));
		AppUtils.dialNumber(activity, order.getCustomer().getContact());
	}

	@NonNull
	public final OrderDetailActivity activity;
	@NonNull
	public final Order order;
}
