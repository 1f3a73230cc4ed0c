/*
 * View holder that keeps the row's ItemWalletMonthBinding so the adapter can set its views; the
 * binding's root is the holder's item view.
 */
package app.shift.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemWalletMonthBinding;

public final class WalletMonthViewHolder extends RecyclerView.ViewHolder {
    public final ItemWalletMonthBinding binding;

    public WalletMonthViewHolder(ItemWalletMonthBinding itemWalletMonthBinding) {
        super(itemWalletMonthBinding.getRoot());
        this.binding = itemWalletMonthBinding;
    }
}
