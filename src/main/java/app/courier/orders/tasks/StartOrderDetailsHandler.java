/*
 * Wraps the activity as a one-argument Kotlin function that passes the given Order to
 * OrderListActivity.openOrderDetail on the wrapped activity and returns Unit.
 */
package app.courier.orders.tasks;

import com.milania.courier.data.Order;
import com.milania.courier.ui.orders.OrderListActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StartOrderDetailsHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // A non-Order argument fails the cast and null fails the check, so openOrderDetail only
        // ever receives a non-null Order.
        Order order = (Order) p1;
        Intrinsics.checkNotNullParameter(order, "p1");
        OrderListActivity.openOrderDetail((OrderListActivity) this.receiver, order);
        return Unit.INSTANCE;
    }

    public StartOrderDetailsHandler(OrderListActivity orderListActivity) {
        // The name and signature given to super describe this reference; the call itself always
        // goes to openOrderDetail.
        super(1, orderListActivity, OrderListActivity.class, "startOrderDetailsActivity", "startOrderDetailsActivity(Lcom/milania/courier/data/Order;)V", 0);
    }
}
