/*
 * Click handler for a confirmation dialog. It disables the dialog's buttonYes view, dismisses the
 * dialog and only then runs the confirm callback.
 */
package app.audio;

import android.app.Dialog;
import android.view.View;

import com.airlift.rider.R;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmYesButtonListener implements View.OnClickListener {

    public final Dialog dialog;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmYesButtonListener(Dialog dialog, kotlin.jvm.functions.Function0 onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        // The lookup is scoped to the dialog's own views. If the layout has no buttonYes, the
        // check throws before the dialog is dismissed.
        View buttonYes = this.dialog.findViewById(R.id.buttonYes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "dialog.findViewById<View>(R.id.buttonYes)");
        // A disabled view delivers no further clicks, so repeated taps cannot run onConfirm twice.
        buttonYes.setEnabled(false);
        this.dialog.dismiss();
        this.onConfirm.invoke();
    }
}
