/*
 * RecyclerView adapter for a month of wallet entries. Each row is inflated from
 * ItemWalletMonthBinding and held in a WalletMonthViewHolder, and binding picks a card style from
 * the entry's type. Daily earning entries show the price and a summary of rides, shifts, orders
 * and other payments, and report their timestamp to onItemClick when tapped. Cleared entries show
 * the price, the comment and the date with time, with red title and price, and take no clicks.
 */
package app.shift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Wallet;
import com.milania.courier.data.source.remote.response.WalletMonthCardType;

import java.util.List;

import app.databinding2.ItemWalletMonthBinding;
import common.outline.OutlineSupport;

public final class WalletMonthAdapter extends RecyclerView.Adapter {
    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onItemClick;
    public final List<Wallet> wallets;

    @Override
    public int getItemCount() {
        return this.wallets.size();
    }

    /**
     * Keeps the given list itself; getItemCount reads its current size.
     */
    public WalletMonthAdapter(List<Wallet> list, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> lVar) {
        super();
        this.wallets = list;
        this.onItemClick = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) lVar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        ItemWalletMonthBinding inflate = ItemWalletMonthBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WalletMonthViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder a0Var, int i) {
        WalletMonthViewHolder holder = (WalletMonthViewHolder) a0Var;
        Wallet wallet = this.wallets.get(i);
        kotlin.jvm.functions.Function1<Long, kotlin.Unit> onClick = this.onItemClick;
        ItemWalletMonthBinding binding = holder.binding;
        // Ordinal 0 selects the daily earning card and ordinal 1 the cleared card.
        int ordinal = WalletMonthCardType.Companion.from(wallet.getType()).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // cleared entry: shows comment and time, no click action
                Context context = binding.getRoot().getContext();
                // The total price is narrowed to float before it is formatted with rupees_text.
                binding.tvPrice.setText(context.getString(R.string.rupees_text, Float.valueOf((float) wallet.getTotalPrice())));
                String comment = wallet.getComment();
                binding.tvData.setText(comment == null ? "" : comment);
                Object[] args = new Object[2];
                args[0] = wallet.getDate();
                String time = wallet.getTime();
                args[1] = time != null ? time : "";
                // Date and time go through hypen_separated_text, with an empty string for a
                // missing time.
                binding.tvDate.setText(context.getString(R.string.hypen_separated_text, args));
                OutlineSupport.setTextColor(binding.getRoot(), "itemWalletMonthBinding.root", R.color.red, binding.tvTitle);
                OutlineSupport.setTextColor(binding.getRoot(), "itemWalletMonthBinding.root", R.color.red, binding.tvPrice);
                binding.tvTitle.setText(R.string.wallet_cleared_by_airlift_text);
                // Clearing the listener matters because holders are recycled: a row that earlier
                // showed a daily earning would otherwise keep its click action.
                binding.getRoot().setOnClickListener(null);
            }
        } else {
            binding.tvPrice.setText(binding.getRoot().getContext().getString(R.string.rupees_text, Float.valueOf((float) wallet.getTotalPrice())));
            Context context = binding.getRoot().getContext();
            // The arguments fill daily_earning_details in order: rides, shifts, orders, other
            // payments.
            String string = context.getString(R.string.daily_earning_details, wallet.getTotalRides(),
                    wallet.getTotalShifts(), wallet.getTotalOrders(), wallet.getTotalOtherPayments());
            binding.tvData.setText(string);
            binding.tvDate.setText(wallet.getDate());
            OutlineSupport.setTextColor(binding.getRoot(), "itemWalletMonthBinding.root", R.color.colorAccent, binding.tvTitle);
            OutlineSupport.setTextColor(binding.getRoot(), "itemWalletMonthBinding.root", R.color.colorAccent, binding.tvPrice);
            binding.tvTitle.setText(R.string.daily_earning_text);
            // Each bind creates a listener that captures this row's wallet, so recycled rows
            // report the right timestamp.
            binding.getRoot().setOnClickListener(new WalletClickListener(onClick, wallet));
        }
    }
}
