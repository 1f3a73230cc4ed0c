package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderDetailActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument action run when no location is available.
 */
public final class LocationFallbackAction extends p.z.c.k implements p.z.b.a {
	public LocationFallbackAction(LocationSuccessListener holder) {
		super(0);
		this.holder = holder;
	}

	@NotNull
	@Override
	public Object invoke() {
		// Uses the listener's activity, so its lifetime follows that listener.
		OrderDetailActivity.onLocationFallback(holder.activity);
		return p.s_2.a;
	}

	public final LocationSuccessListener holder;
}
