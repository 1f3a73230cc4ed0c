/*
 * A no-argument lambda that, when run, calls onLocationFallback for the activity held by the
 * LocationSuccessListener that created it.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LocationFallbackAction extends Lambda implements Function0 {
	public LocationFallbackAction(LocationSuccessListener holder) {
		super(0);
		this.holder = holder;
	}

	@NotNull
	@Override
	public Object invoke() {
		OrderDetailActivity.onLocationFallback(holder.activity);
		return Unit.INSTANCE;
	}

	public final LocationSuccessListener holder;
}
