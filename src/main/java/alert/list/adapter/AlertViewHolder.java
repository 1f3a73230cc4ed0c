/*
 * Holds one inflated alert row and keeps its binding, so onBindViewHolder can set the item without
 * looking up views. The binding's root becomes itemView.
 */
package alert.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding2.ItemAlertBinding;

public final class AlertViewHolder extends RecyclerView.ViewHolder {
    public final ItemAlertBinding binding;

    public AlertViewHolder(ItemAlertBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
