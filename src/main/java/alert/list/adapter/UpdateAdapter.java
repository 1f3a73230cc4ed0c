/*
 * Shows a list of UpdateItem records in RecyclerView rows, with the same flow as the alert list.
 * onCreateViewHolder inflates an update row binding into an UpdateViewHolder. onBindViewHolder
 * sets the item on that binding and attaches an UpdateClickListener for it. It also calls
 * onLoadMore when the last position is bound. The public items list is read on every count and
 * bind, so its contents decide both what is shown and when more is requested.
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

import alert.model.UpdateItem;
import app.databinding2.ItemUpdateViewBinding;

public final class UpdateAdapter extends RecyclerView.Adapter {
    public final Function1<UpdateItem, Unit> onItemClicked;
    public final Function0<Unit> onLoadMore;
    /**
     * Public and reassignable. Replacing or changing it changes what the next bind and count
     * return.
     */
    public ArrayList<UpdateItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemUpdateViewBinding inflate = ItemUpdateViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemUpdateViewBinding.in…      false\n            )");
        return new UpdateViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UpdateViewHolder updateViewHolder = (UpdateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(updateViewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        UpdateItem updateItem = (UpdateItem) obj;
        Function1<UpdateItem, Unit> onClicked = this.onItemClicked;
        Intrinsics.checkNotNullParameter(updateItem, "model");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        updateViewHolder.binding.setItem(updateItem);
        // The listener is replaced on each bind, so a recycled row never reports the update it
        // showed earlier.
        updateViewHolder.binding.getRoot().setOnClickListener(new UpdateClickListener(onClicked, updateItem));
        // Reaching the last item asks for the next page
        if (i >= getItemCount() - 1) {
            // With 15 items, binding position 14 fires this. Scrolling back to that row fires it
            // again, so the callee can be asked for the same next page more than once.
            this.onLoadMore.invoke();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public UpdateAdapter(Function1<? super UpdateItem, Unit> onItemClicked, Function0<Unit> onLoadMore) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        // This is an unchecked cast from Function1<? super UpdateItem> to the exact field type.
        // Only UpdateItem values are ever passed in.
        this.onItemClicked = (Function1<UpdateItem, Unit>) onItemClicked;
        this.onLoadMore = onLoadMore;
        this.items = new ArrayList<>();
    }
}
