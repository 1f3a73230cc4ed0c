/*
 * Click handler for WalletMonthFragment. Kind 0 opens the date picker activity. Kinds 1 and 2
 * replace the view model's selected month with the next or the previous one, as computed by
 * DateUtilsKt, and fetch that month's wallet. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.milania.courier.ui.wallet.WalletDateActivity;
import com.milania.courier.ui.wallet.month.WalletMonthFragment;

import app.audio.DateUtilsKt;
import app.wallet.month.WalletMonthViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WalletMonthClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((WalletMonthFragment) this.fragment).startActivityForResult(new Intent(((WalletMonthFragment) this.fragment).requireActivity(), WalletDateActivity.class), 11, null);
        } else if (i == 1) {
            WalletMonthViewModel viewModel = ((WalletMonthFragment) this.fragment).viewModel;
            if (viewModel != null) {
                // The month is computed from the current selection, then stored, then fetched.
                // Because of this order, repeated clicks keep stepping one month at a time.
                String month = DateUtilsKt.getNextMonthDate(viewModel.selectedDate);
                viewModel.selectedDate = month;
                viewModel.fetchWallet(month);
                return;
            }
            // A view model that is not set yet raises UninitializedPropertyAccessException, and
            // the selected month stays unchanged.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (i == 2) {
            WalletMonthViewModel viewModel2 = ((WalletMonthFragment) this.fragment).viewModel;
            if (viewModel2 != null) {
                String month2 = DateUtilsKt.getPreviousMonthDate(viewModel2.selectedDate);
                viewModel2.selectedDate = month2;
                viewModel2.fetchWallet(month2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            throw null;
        }
    }

    public WalletMonthClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
