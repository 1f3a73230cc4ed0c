package app.courier.orders.tasks;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.milania.courier.data.Order;

/**
 * Click listener that reports the picked order and dismisses the scan dialog box.
 */
public final class DismissScanClickListener implements View.OnClickListener {
	public DismissScanClickListener(@NonNull OrderListAdapter viewModelHolder, @NonNull Order order, @NonNull Dialog dialog) {
		this.viewModelHolder = viewModelHolder;
		this.order = order;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// lastUpdateTime fills the first argument of onOrderPicked, and the order's QR data is passed
		// as its bags.
		this.viewModelHolder.onOrderPicked.invoke(this.viewModelHolder.lastUpdateTime, this.order.getId(), this.order.getQrCodeData());
		// The dialog is dismissed only after the pick has been reported.
		this.dialog.dismiss();
	}

	@NonNull
	public final OrderListAdapter viewModelHolder;

	@NonNull
	public final Order order;

	@NonNull
	public final Dialog dialog;
}
