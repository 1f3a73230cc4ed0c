/*
 * LiveData observer that renders each WalletData on WalletMonthFragment. It swaps in a new
 * WalletMonthAdapter over the entries, shows paymentDue through the rupees_text string, and
 * scrolls to the last entry when there is one. It reads the fragment's binding up to three times,
 * so the binding must be set before any emission arrives; otherwise the uninitialized-property
 * exception is thrown.
 */
package app.wallet.month;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;
import com.milania.courier.ui.wallet.month.WalletMonthFragment;


import app.shift.adapter.WalletMonthAdapter;
import app.databinding2.WalletMonthBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WalletStateObserver<T> implements Observer<WalletMonthState.WalletData> {
    public final WalletMonthFragment fragment;

    public WalletStateObserver(WalletMonthFragment walletMonthFragment) {
        this.fragment = walletMonthFragment;
    }

    @Override
    public final void onChanged(WalletMonthState.WalletData walletData) {
        WalletMonthFragment walletMonthFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(walletData, "it");
        WalletMonthBinding walletMonthBinding = walletMonthFragment.binding;
        if (walletMonthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = walletMonthBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // A fresh adapter is built on every emission, and taps on entries reach the fragment
        // through WalletEntryClickFunction.
        recyclerView.setAdapter(new WalletMonthAdapter(walletData.walletEntries, new WalletEntryClickFunction(walletMonthFragment)));
        WalletMonthBinding walletMonthBinding2 = walletMonthFragment.binding;
        if (walletMonthBinding2 != null) {
            TextView textView = walletMonthBinding2.tvAmount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAmount");
            // paymentDue is cast to float and boxed as the single format argument of rupees_text.
            textView.setText(walletMonthFragment.getString(R.string.rupees_text, new Object[]{Float.valueOf((float) walletData.paymentDue)}));
            // Skipping empty lists avoids scrolling to position -1; for example, with 5 entries
            // the list scrolls to position 4.
            if (!walletData.walletEntries.isEmpty()) {
                WalletMonthBinding walletMonthBinding3 = walletMonthFragment.binding;
                if (walletMonthBinding3 != null) {
                    walletMonthBinding3.recyclerView.scrollToPosition(walletData.walletEntries.size() - 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
