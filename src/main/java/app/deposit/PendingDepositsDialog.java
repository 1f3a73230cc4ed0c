/*
 * Dialog that shows pending deposits with a transparent window background, taking its content from
 * a view binding. The binding field must be assigned before onCreate runs; otherwise onCreate
 * throws an uninitialized-property exception.
 */
package app.deposit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import app.databinding2.PendingDepositsDialogBinding;
import kotlin.jvm.internal.Intrinsics;


public final class PendingDepositsDialog extends Dialog {
  public PendingDepositsDialogBinding binding;

  public PendingDepositsDialog(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "_context");
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Lets the back key cancel the dialog.
    setCancelable(true);
    super.onCreate(bundle);
    requestWindowFeature(1);
    Window window = getWindow();
    if (window != null) {
      // Color 0 is fully transparent ARGB, so only the bound layout's own background is visible.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
    PendingDepositsDialogBinding pendingDepositsDialogBinding = this.binding;
    if (pendingDepositsDialogBinding != null) {
      setContentView(pendingDepositsDialogBinding.getRoot());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
