/*
 * A one-argument lambda that shows the completion options on the order-detail screen. Its argument
 * is only checked for null and is otherwise unused.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderDetailActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScannedBagsAction extends Lambda implements Function1 {
	public ScannedBagsAction(OrderDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	@NotNull
	@Override
	public Object invoke(Object it) {
		// A null argument fails here, before the completion options are shown.
		Intrinsics.checkNotNullParameter(it, "it");
		OrderDetailActivity.showCompletionOptions(activity);
		return Unit.INSTANCE;
	}

	public final OrderDetailActivity activity;
}
