package app.ui.cashcollection;

import android.widget.EditText;

import app.databinding.ViewIds;

import p.s_2;
import kotlin.jvm.functions.Function2;
import p.z.c.i;
import p.z.c.k;

/**
 * Runs when the cash-collection dialog is confirmed; it reads the typed amount, reports the result
 * to the owner's onConfirmed callback, then dismisses the dialog.
 */
public final class ConfirmCashAction extends k implements p.z.b.a {
    public final CashCollectionDialog owner;

    @Override // p.z.b.a
    public Object invoke() {
        CashCollectionDialog cashCollectionDialog = this.owner;
        Function2 onConfirmed = cashCollectionDialog.onConfirmed;
        if (onConfirmed != null) {
            EditText editText = (EditText) cashCollectionDialog.findCachedView(ViewIds.etAmount);
            i.b(editText, "etAmount");
            CharSequence text = editText.getText();
            float amount;
            // An empty field counts as 0.0, so that case never reaches Float.parseFloat; any other
            // text that is not a number is rejected and the dialog stays open.
            if (text == null || text.length() == 0) {
                amount = 0.0f;
            } else {
                EditText editText2 = (EditText) this.owner.findCachedView(ViewIds.etAmount);
                i.b(editText2, "etAmount");
                try {
                    amount = Float.parseFloat(editText2.getText().toString());
                } catch (NumberFormatException e) {
                    return s_2.a;
                }
            }
            // first argument tells whether the typed amount equals the entered amount
            onConfirmed.invoke(Boolean.valueOf(amount == this.owner.enteredAmount), Boolean.valueOf(this.owner.showCredit));
            this.owner.dismiss();
            return s_2.a;
        }
        // An unset onConfirmed throws here before anything is read or the dialog is touched.
        i.b("onConfirmed");
        throw null;
    }

    public ConfirmCashAction(CashCollectionDialog cashCollectionDialog) {
        super(0);
        this.owner = cashCollectionDialog;
    }
}
