/*
 * A Kotlin function reference that turns a two-argument Function2 call into onConfirmed on the
 * bound activity. Each argument is unboxed as a Boolean, so a null argument fails on unboxing and
 * a non-Boolean one fails the cast.
 */
package app.courier.orders.tasks;

import androidx.annotation.Nullable;

import com.milania.courier.ui.orders.OrderDetailActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Function reference to {@code OrderDetailActivity#onConfirmed(boolean, boolean)}.
 */
public final class ConfirmedHandler extends FunctionReferenceImpl implements Function2 {
	public ConfirmedHandler(OrderDetailActivity activity) {
		// Arity 2, with the activity as the bound receiver. "(ZZ)V" is the JVM descriptor for two
		// booleans and a void return.
		super(2, activity, OrderDetailActivity.class, "onConfirmed", "onConfirmed(ZZ)V", 0);
	}

	@Nullable
	@Override
	public Object invoke(Object p1, Object p2) {
		boolean first = (Boolean) p1;
		boolean second = (Boolean) p2;
		OrderDetailActivity.onConfirmed((OrderDetailActivity) this.receiver, first, second);
		return Unit.INSTANCE;
	}
}
