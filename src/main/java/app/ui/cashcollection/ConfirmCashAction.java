package app.ui.cashcollection;

import android.widget.EditText;

import app.databinding.ViewIds;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the cash-collection dialog is confirmed; it reads the typed amount, reports the result
 * to the owner's onConfirmed callback, then dismisses the dialog.
 */
public final class ConfirmCashAction extends Lambda implements Function0 {
    public final CashCollectionDialog owner;

    @Override // Function0
    public Object invoke() {
        CashCollectionDialog cashCollectionDialog = this.owner;
        Function2 onConfirmed = cashCollectionDialog.onConfirmed;
        if (onConfirmed != null) {
            EditText editText = (EditText) cashCollectionDialog.findCachedView(ViewIds.etAmount);
            Intrinsics.checkNotNullExpressionValue(editText, "etAmount");
            CharSequence text = editText.getText();
            float amount;
            // An empty field counts as 0.0, so that case never reaches Float.parseFloat; any other
            // text that is not a number is rejected and the dialog stays open.
            if (text == null || text.length() == 0) {
                amount = 0.0f;
            } else {
                EditText editText2 = (EditText) this.owner.findCachedView(ViewIds.etAmount);
                Intrinsics.checkNotNullExpressionValue(editText2, "etAmount");
                try {
                    amount = Float.parseFloat(editText2.getText().toString());
                } catch (NumberFormatException e) {
                    return Unit.INSTANCE;
                }
            }
            // first argument tells whether the typed amount equals the entered amount
            onConfirmed.invoke(Boolean.valueOf(amount == this.owner.enteredAmount), Boolean.valueOf(this.owner.showCredit));
            this.owner.dismiss();
            return Unit.INSTANCE;
        }
        // An unset onConfirmed throws here before anything is read or the dialog is touched.
        Intrinsics.throwUninitializedPropertyAccessException("onConfirmed");
        throw null;
    }

    public ConfirmCashAction(CashCollectionDialog cashCollectionDialog) {
        super(0);
        this.owner = cashCollectionDialog;
    }
}
