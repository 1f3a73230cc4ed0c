package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderDetailActivity;

import org.jetbrains.annotations.NotNull;

import p.z.c.i;

/**
 * The scanned value is ignored beyond the null check; any scan result opens the completion
 * options.
 */
public final class ScannedBagsAction extends p.z.c.k implements p.z.b.l {
	public ScannedBagsAction(OrderDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	@NotNull
	@Override
	public Object invoke(Object it) {
		i.c(it, "it");
		OrderDetailActivity.showCompletionOptions(activity);
		return p.s_2.a;
	}

	public final OrderDetailActivity activity;
}
