/*
 * A LiveData observer that shows each emitted value as a toast on the order list screen.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;
import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

/**
 * Observer that passes each emitted text to the order list screen.
 */
public final class OrderListScanCallback<T> implements Observer<T> {

	///////////////////////////////////////////////////////////////////////////
	// Declarations
	///////////////////////////////////////////////////////////////////////////

	public final OrderListActivity activity;


	///////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////

	public OrderListScanCallback(final OrderListActivity activity) {
		this.activity = activity;
	}


	///////////////////////////////////////////////////////////////////////////
	// Implementations
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void onChanged(final T text) {
		// The value is cast to String whatever T is, so an emitted value that is not a String
		// fails with ClassCastException. Only String-valued LiveData suits this observer.
		AppUtils.showToast(activity, (String) text);
	}


}
