/*
 * Wraps the activity as a one-argument Kotlin function that hands an ArrayList of tags to
 * OrderListActivity.showTags and returns Unit.
 */
package app.courier.orders.tasks;

import com.milania.courier.ui.orders.OrderListActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TagsClickedHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The argument must be an ArrayList itself. Any other List type throws ClassCastException,
        // and null throws at the check below.
        ArrayList tags = (ArrayList) p1;
        Intrinsics.checkNotNullParameter(tags, "p1");
        OrderListActivity.showTags((OrderListActivity) this.receiver, tags);
        return Unit.INSTANCE;
    }

    public TagsClickedHandler(OrderListActivity orderListActivity) {
        super(1, orderListActivity, OrderListActivity.class, "onTagsClicked", "onTagsClicked(Ljava/util/ArrayList;)V", 0);
    }
}
