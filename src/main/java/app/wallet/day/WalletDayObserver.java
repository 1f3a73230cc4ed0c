/*
 * Pushes each emitted WalletDayUIModel into WalletDayFragment's views. It sets the date title,
 * hands the model to the data binding, shows or hides the loader, replaces the payments adapter's
 * list, and toggles the three payment-due views on isToday. The fragment's paymentsAdapter must
 * exist before the first emission.
 */
package app.wallet.day;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.milania.courier.data.source.remote.response.DailyPaymentDetail;
import com.milania.courier.ui.wallet.day.WalletDayFragment;

import java.util.List;


import app.shift.adapter.PaymentsAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class WalletDayObserver<T> implements Observer<T> {
    public final WalletDayFragment fragment;

    public WalletDayObserver(WalletDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // A value of any other type throws ClassCastException here, whatever T the observer was
        // created with.
        WalletDayUIModel uiModel = (WalletDayUIModel) value;
        TextView dateView = WalletDayFragment.getWalletDayBinding(this.fragment).tvDate;
        Intrinsics.checkNotNullExpressionValue(dateView, "walletDayBinding.tvDate");
        dateView.setText(uiModel.dateTitle);
        WalletDayFragment.getWalletDayBinding(this.fragment).setUiModel(uiModel);
        // The dialog is shown only if it exists and is not already visible, so repeated loading
        // emissions do not call show again; hiding is left to the fragment.
        if (uiModel.showLoader) {
            Dialog loaderDialog = this.fragment.loaderDialog;
            if (loaderDialog != null && !loaderDialog.isShowing()) {
                loaderDialog.show();
            }
        } else {
            this.fragment.hideLoader();
        }

        PaymentsAdapter adapter = this.fragment.paymentsAdapter;
        List<DailyPaymentDetail> walletData = uiModel.walletData;
        // A null adapter throws NullPointerException here, after the title, binding and loader
        // have already been updated.
        if (adapter == null) {
            throw new NullPointerException();
        }
        Intrinsics.checkNotNullParameter(walletData, "list");
        adapter.setPayments(walletData);
        // The whole list is redrawn on every emission, because no per-item change is reported.
        adapter.notifyDataSetChanged();
        // Today's model shows the due separator, label and amount, and any other day hides all
        // three, so the views always follow the latest model.
        if (uiModel.isToday) {
            View separator = WalletDayFragment.getWalletDayBinding(this.fragment).paymentDueSeparator;
            Intrinsics.checkNotNullExpressionValue(separator, "walletDayBinding.paymentDueSeparator");
            AppUtils.show(separator);
            TextView dueLabel = WalletDayFragment.getWalletDayBinding(this.fragment).tvDueLabel;
            Intrinsics.checkNotNullExpressionValue(dueLabel, "walletDayBinding.tvDueLabel");
            AppUtils.show(dueLabel);
            TextView dueAmount = WalletDayFragment.getWalletDayBinding(this.fragment).tvDueAmount;
            Intrinsics.checkNotNullExpressionValue(dueAmount, "walletDayBinding.tvDueAmount");
            AppUtils.show(dueAmount);
        } else {
            View separator = WalletDayFragment.getWalletDayBinding(this.fragment).paymentDueSeparator;
            Intrinsics.checkNotNullExpressionValue(separator, "walletDayBinding.paymentDueSeparator");
            AppUtils.hide(separator);
            TextView dueLabel = WalletDayFragment.getWalletDayBinding(this.fragment).tvDueLabel;
            Intrinsics.checkNotNullExpressionValue(dueLabel, "walletDayBinding.tvDueLabel");
            AppUtils.hide(dueLabel);
            TextView dueAmount = WalletDayFragment.getWalletDayBinding(this.fragment).tvDueAmount;
            Intrinsics.checkNotNullExpressionValue(dueAmount, "walletDayBinding.tvDueAmount");
            AppUtils.hide(dueAmount);
        }
    }


}
