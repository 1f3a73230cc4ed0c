package app.courier.orders.tasks;

import com.milania.courier.data.Order;
import com.milania.courier.ui.orders.OrderListActivity;

/**
 * Bound function reference that opens the detail screen for the one Order it receives.
 */
public final class StartOrderDetailsHandler extends p.z.c.h implements p.z.b.l {
    @Override
    public Object invoke(Object p1) {
        Order order = (Order) p1;
        p.z.c.i.c(order, "p1");
        OrderListActivity.openOrderDetail((OrderListActivity) this.receiver, order);
        return p.s_2.a;
    }

    /**
     * Arity 1 bound to the given activity; the signature string names the single Order parameter.
     */
    public StartOrderDetailsHandler(OrderListActivity orderListActivity) {
        super(1, orderListActivity, OrderListActivity.class, "startOrderDetailsActivity", "startOrderDetailsActivity(Lcom/milania/courier/data/Order;)V", 0);
    }
}
