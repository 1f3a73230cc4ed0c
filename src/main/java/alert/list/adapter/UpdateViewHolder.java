/*
 * Holds one inflated update row and keeps its binding, so each bind can set a new UpdateItem on
 * it. The binding's root becomes itemView.
 */
package alert.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding2.ItemUpdateViewBinding;

public final class UpdateViewHolder extends RecyclerView.ViewHolder {
    public final ItemUpdateViewBinding binding;

    public UpdateViewHolder(ItemUpdateViewBinding itemUpdateViewBinding) {
        super(itemUpdateViewBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemUpdateViewBinding, "binding");
        this.binding = itemUpdateViewBinding;
    }
}
