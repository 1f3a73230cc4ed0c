/*
 * Confirmation click handler with the same order of steps: disable buttonYes, dismiss the dialog,
 * then call onConfirm.
 */
package app.audio;

import android.app.Dialog;
import android.view.View;

import com.airlift.rider.R;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmYesClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmYesClickListener(Dialog dialog, kotlin.jvm.functions.Function0 onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View it) {
        // If buttonYes is absent from the dialog's layout, the null check throws and neither
        // dismiss nor onConfirm runs.
        View buttonYes = this.dialog.findViewById(R.id.buttonYes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "dialog.findViewById<View>(R.id.buttonYes)");
        // Disabling the button before dismissing stops a quick second tap from triggering the
        // confirm action again.
        buttonYes.setEnabled(false);
        this.dialog.dismiss();
        this.onConfirm.invoke();
    }
}
