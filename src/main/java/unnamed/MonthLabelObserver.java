/*
 * Observes string values for WalletMonthFragment. Kind 0 shows each value as a short toast, and
 * kind 1 writes it into the month label of the fragment's binding. Values are cast to String even
 * though the type parameter is T, so another type fails with ClassCastException.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.milania.courier.ui.wallet.month.WalletMonthFragment;

import app.databinding2.WalletMonthBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class MonthLabelObserver<T> implements Observer<T> {
    public final int kind;
    public final Object fragment;

    @Override // Observer
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            Toast.makeText(((WalletMonthFragment) this.fragment).requireContext(), (String) t, Toast.LENGTH_SHORT).show();
        } else if (i == 1) {
            String str = (String) t;
            WalletMonthBinding walletMonthBinding = ((WalletMonthFragment) this.fragment).binding;
            // The binding may not be set yet. If it is null, this throws
            // UninitializedPropertyAccessException instead of updating the label.
            if (walletMonthBinding != null) {
                TextView textView = walletMonthBinding.tvMonth;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMonth");
                textView.setText(str);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            throw null;
        }
    }

    public MonthLabelObserver(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
