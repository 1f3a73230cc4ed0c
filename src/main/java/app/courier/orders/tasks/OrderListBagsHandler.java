/*
 * A one-argument lambda that receives the scanned bags and asks the list screen's view model to
 * pick the order, using the trip and order ids captured at construction.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the order with the scanned bags.
 */
public final class OrderListBagsHandler extends Lambda implements Function1 {
	public OrderListBagsHandler(OrderListActivity activity, long tripId, long orderId) {
		super(1);
		this.activity = activity;
		this.tripId = tripId;
		this.orderId = orderId;
	}

	@NotNull
	@Override
	public final Object invoke(Object scanned) {
		Intrinsics.checkNotNullParameter(scanned, "scannedBags");
		OrderListViewModel viewModel = activity.viewModel;
		// A view model that is not yet set fails here with the uninitialized-property exception
		// before any pick is attempted.
		if (activity.viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}

		// The argument is cast to List, so any other type fails with ClassCastException.
		viewModel.pickOrder(tripId, orderId, (List) scanned);
		return Unit.INSTANCE;
	}

	public final OrderListActivity activity;
	public final long tripId;
	public final long orderId;
}
