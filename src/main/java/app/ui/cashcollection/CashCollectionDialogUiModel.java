/*
 * Immutable view state for the cash-collection layout: three amount strings that are already
 * formatted, a flag for showing the credit line, and the confirm callback. The constructor rejects
 * null strings and a null callback. equals, hashCode and toString treat the model as a value over
 * all five fields.
 */
package app.ui.cashcollection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CashCollectionDialogUiModel {
    /**
     * Display text only; the model does no number formatting or arithmetic.
     */
    public final String orderAmount;
    public final String creditAmount;
    public final String enteredAmount;
    public final boolean showCredit;
    public final kotlin.jvm.functions.Function0<Unit> onClick;

    public CashCollectionDialogUiModel(String orderAmount, String creditAmount, String enteredAmount, boolean showCredit, kotlin.jvm.functions.Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(orderAmount, "orderAmount");
        Intrinsics.checkNotNullParameter(creditAmount, "creditAmount");
        Intrinsics.checkNotNullParameter(enteredAmount, "enteredAmount");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.orderAmount = orderAmount;
        this.creditAmount = creditAmount;
        this.enteredAmount = enteredAmount;
        this.showCredit = showCredit;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CashCollectionDialogUiModel) {
                CashCollectionDialogUiModel other = (CashCollectionDialogUiModel) o;
                // onClick is compared with its own equals, so two models with identical text but
                // separate callback objects are equal only if the callback class defines equality.
                if (Intrinsics.areEqual(orderAmount, other.orderAmount) && Intrinsics.areEqual(creditAmount, other.creditAmount)
                        && Intrinsics.areEqual(enteredAmount, other.enteredAmount) && showCredit == other.showCredit
                        && Intrinsics.areEqual(onClick, other.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual multiplier of 31, and a null field adds 0. showCredit
        // adds 1 or 0 before the next multiply, so flipping it alone changes the hash by 31.
        int result = (orderAmount != null ? orderAmount.hashCode() : 0) * 31;
        result = (result + (creditAmount != null ? creditAmount.hashCode() : 0)) * 31;
        result = (result + (enteredAmount != null ? enteredAmount.hashCode() : 0)) * 31;
        result = (result + (showCredit ? 1 : 0)) * 31;
        return result + (onClick != null ? onClick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CashCollectionDialogUiModel(orderAmount=").append(orderAmount).append(", creditAmount=").append(creditAmount)
                .append(", enteredAmount=").append(enteredAmount).append(", showCredit=").append(showCredit).append(", onClick=").append(onClick)
                .append(")").toString();
    }
}
