package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;

import java.util.ArrayList;

/**
 * Bound reference passing a tag list to the activity; the argument must be an ArrayList or the
 * cast throws.
 */
public final class TagsClickedHandler extends p.z.c.h implements p.z.b.l {
    @Override
    public Object invoke(Object p1) {
        ArrayList tags = (ArrayList) p1;
        p.z.c.i.c(tags, "p1");
        OrderListActivity.showTags((OrderListActivity) this.receiver, tags);
        return p.s_2.a;
    }

    /**
     * Arity 1, bound to this activity; signature names a single ArrayList parameter.
     */
    public TagsClickedHandler(OrderListActivity orderListActivity) {
        super(1, orderListActivity, OrderListActivity.class, "onTagsClicked", "onTagsClicked(Ljava/util/ArrayList;)V", 0);
    }
}
