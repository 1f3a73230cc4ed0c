/*
 * Shows a pending deposits dialog for each emitted deposits model and replaces any dialog the
 * fragment already holds. The dialog's binding is inflated here and filled with the total pending
 * amount, an adapter over the pending orders and a dismiss listener on the depositing button. The
 * binding is then stored on the dialog before show is called.
 */
package app.home.shift;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding2.PendingDepositsDialogBinding;
import app.deposit.DismissClickListener;
import app.deposit.PendingDepositsDialog;
import app.deposit.adapter.DepositListAdapter;

import com.airlift.rider.R;
import com.milania.courier.ui.home.HomeFragment;
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel;

import kotlin.jvm.internal.Intrinsics;

public final class PendingDepositsObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    PendingDepositsModel pendingDepositsModel = (PendingDepositsModel) obj;
    Dialog dialog = this.fragment.statusDialog;
    // Dismissing the previous dialog first stops repeated emissions from stacking one dialog on
    // top of another.
    if (dialog != null) {
      dialog.dismiss();
    }
    HomeFragment homeFragment = this.fragment;
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    homeFragment.statusDialog = new PendingDepositsDialog(activity);
    HomeFragment homeFragment2 = this.fragment;
    PendingDepositsDialog pendingDepositsDialog = homeFragment2.statusDialog;
    if (pendingDepositsDialog != null) {
      Intrinsics.checkNotNullExpressionValue(pendingDepositsModel, "it");
      Intrinsics.checkNotNullParameter(pendingDepositsModel, "data");
      PendingDepositsDialogBinding inflate = PendingDepositsDialogBinding.inflate(LayoutInflater.from(pendingDepositsDialog.getContext()));
      Intrinsics.checkNotNullExpressionValue(inflate, "PendingDepositsDialogBin\u2026utInflater.from(context))");
      // The total is cast to float and used as the argument of the rupees string resource, so a
      // total of 250 is passed as 250.0.
      inflate.setTotalAmount(pendingDepositsDialog.getContext().getString(R.string.rupees_text, new Object[]{Float.valueOf((float) pendingDepositsModel.getTotalPending())}));
      inflate.setDepositsAdapter(new DepositListAdapter(pendingDepositsModel.getOrders()));
      inflate.depositingButton.setOnClickListener(new DismissClickListener(pendingDepositsDialog, pendingDepositsModel));
      // The binding is stored on the dialog before show runs, so it is already in place when the
      // dialog is displayed.
      pendingDepositsDialog.binding = inflate;
      pendingDepositsDialog.show();
    }
  }

  public PendingDepositsObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
