/*
 * Wraps the activity as a three-argument Kotlin function. It converts the first two arguments to
 * longs and passes them, with a list, to OrderListActivity.handleOrderPicked, then returns Unit.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPickedHandler extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Any Number is accepted, so an Integer 5 becomes 5L. A null or non-Number argument throws
        // before the activity is called, and so does a null list.
        long first = ((Number) p1).longValue();
        long second = ((Number) p2).longValue();
        List list = (List) p3;
        Intrinsics.checkNotNullParameter(list, "p3");
        OrderListActivity.handleOrderPicked((OrderListActivity) this.receiver, first, second, list);
        return Unit.INSTANCE;
    }

    public OrderPickedHandler(OrderListActivity orderListActivity) {
        // Arity 3 matches Function3, and the descriptor JJLjava/util/List; records two longs and a
        // list.
        super(3, orderListActivity, OrderListActivity.class, "onOrderPicked", "onOrderPicked(JJLjava/util/List;)V", 0);
    }
}
