/*
 * Shows a list of AlertItem records as inflated alert rows in a RecyclerView, and reports taps and
 * reaching the end of the list through two callbacks. onCreateViewHolder inflates a row binding
 * and wraps it in an AlertViewHolder. onBindViewHolder gives the item at the position to that
 * binding and attaches an ItemClickListener that holds the same item. The items list is public and
 * can be replaced. Each bind and each count read it directly, so outside changes reach the screen
 * only once the adapter is told of them.
 */
package alert.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import alert.model.AlertItem;
import app.databinding2.ItemAlertBinding;

public final class AlertAdapter extends RecyclerView.Adapter {
    public final Function1<AlertItem, Unit> onItemClicked;
    public final Function0<Unit> onLoadMore;
    /**
     * The count and every bind read this list. When it is empty, no rows are bound and onLoadMore
     * never fires.
     */
    public ArrayList<AlertItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemAlertBinding inflate = ItemAlertBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemAlertViewBinding.inf…      false\n            )");
        return new AlertViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlertViewHolder alertViewHolder = (AlertViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(alertViewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        AlertItem alertItem = (AlertItem) obj;
        Function1<AlertItem, Unit> onClicked = this.onItemClicked;
        Intrinsics.checkNotNullParameter(alertItem, "item");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        alertViewHolder.binding.setItem(alertItem);
        // A new listener is set on every bind. A recycled row would otherwise keep reporting the
        // item it showed before.
        alertViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(onClicked, alertItem));
        // Reaching the last item asks for the next page
        if (i >= getItemCount() - 1) {
            // With 20 items, binding position 19 fires this. It fires again each time that last
            // row is rebound, so one page can request more than once.
            this.onLoadMore.invoke();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AlertAdapter(Function1<? super AlertItem, Unit> onItemClicked, Function0<Unit> onLoadMore) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        // This is an unchecked cast from the wildcard type to the field's exact type. Only
        // AlertItem values are ever passed to the callback.
        this.onItemClicked = (Function1<AlertItem, Unit>) onItemClicked;
        this.onLoadMore = onLoadMore;
        this.items = new ArrayList<>();
    }
}
