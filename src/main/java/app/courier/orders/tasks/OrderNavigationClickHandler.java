/*
 * Adapts the activity into a one-argument Kotlin function. Invoking it with an Order forwards that
 * order to OrderListActivity.navigateToOrder on the wrapped activity and returns Unit.
 */
package app.courier.orders.tasks;

import com.milania.courier.data.Order;
import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrderNavigationClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // A non-Order argument throws ClassCastException, and null throws at the check, so the
        // activity is never reached with a bad argument.
        Order order = (Order) p1;
        Intrinsics.checkNotNullParameter(order, "p1");
        OrderListActivity.navigateToOrder((OrderListActivity) this.receiver, order);
        return Unit.INSTANCE;
    }

    public OrderNavigationClickHandler(OrderListActivity orderListActivity) {
        // The name and signature passed to super describe the reference for Kotlin's callable
        // metadata. invoke does not use them to choose the call.
        super(1, orderListActivity, OrderListActivity.class, "onNavigationClicked", "onNavigationClicked(Lcom/milania/courier/data/Order;)V", 0);
    }
}
