/*
 * Abstract binding that holds the cash collection dialog's eleven views and its viewState
 * variable. A subclass passes the views to the constructor and implements setViewState, which
 * setVariable calls for id 7.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.cashcollection.CashCollectionDialogUiModel;

/**
 * Base binding for the cash collection dialog (fragment_cash_collection_dialog);
 * OrderAmountBindingImpl fills its views from the dialog's CashCollectionDialogUiModel.
 */
public abstract class CashCollectionBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so each field keeps the view it was given for
     * the binding's lifetime.
     */
    public final Button submitButton;
    public final Group creditGroup;
    public final EditText etAmount;
    public final ConstraintLayout mainContainer;
    public final TextView creditAmountText;
    public final TextView tvCreditLabel;
    public final TextView enteredAmountText;
    public final TextView tvEnterLabel;
    public final TextView tvEnteringLabel;
    public final TextView orderAmountText;
    public final TextView tvOrderAmountLabel;

    /**
     * Protected for the subclass; this class never assigns it.
     */
    protected CashCollectionDialogUiModel mViewState;

    /**
     * Views arrive by position; several neighbouring parameters share the TextView type, so a
     * swapped pair still compiles and binds the wrong view.
     */
    protected CashCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, Group creditGroup, EditText etAmount, ConstraintLayout mainContainer
        , TextView creditAmountText, TextView tvCreditLabel, TextView enteredAmountText, TextView tvEnterLabel
        , TextView tvEnteringLabel, TextView orderAmountText, TextView tvOrderAmountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.creditGroup = creditGroup;
        this.etAmount = etAmount;
        this.mainContainer = mainContainer;
        this.creditAmountText = creditAmountText;
        this.tvCreditLabel = tvCreditLabel;
        this.enteredAmountText = enteredAmountText;
        this.tvEnterLabel = tvEnterLabel;
        this.tvEnteringLabel = tvEnteringLabel;
        this.orderAmountText = orderAmountText;
        this.tvOrderAmountLabel = tvOrderAmountLabel;
    }

    public abstract void setViewState(CashCollectionDialogUiModel viewState);

    /**
     * 7 is the generated property id of viewState, the layout's only variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            // The cast throws ClassCastException for a non-null value of another type; null passes
            // through to setViewState.
            setViewState((CashCollectionDialogUiModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }
}
