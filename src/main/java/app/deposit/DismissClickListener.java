/*
 * Click handler that dismisses the PendingDepositsDialog passed to its constructor, whichever view
 * was clicked.
 */
package app.deposit;

import android.view.View;

import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel;

public final class DismissClickListener implements View.OnClickListener {
  public final PendingDepositsDialog dialog;

  public DismissClickListener(PendingDepositsDialog pendingDepositsDialog, PendingDepositsModel pendingDepositsModel) {
    this.dialog = pendingDepositsDialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
