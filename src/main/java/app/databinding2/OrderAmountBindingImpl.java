/*
 * Binds a CashCollectionDialogUiModel to the cash-collection layout by keeping a bit mask of dirty
 * flags. setViewState sets bit 0x1 and invalidateAll sets bit 0x2, and each one requests a rebind.
 * executeBindings then takes and clears the mask under the instance lock, reads the model's fields
 * once, and writes the texts, the credit visibility and the entered-amount color. Bit 0x2 also
 * attaches the submit click listener, which leads through onSubmitClick to the model's onClick
 * callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

import app.ui.cashcollection.CashCollectionDialogUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.milania.courier.util.AppUtils;

public class OrderAmountBindingImpl extends CashCollectionBinding  implements app.generated.callback.ClickHandler.Listener {

    /**
     * Views with no binding expressions, found by id and placed in slots 6 to 10 of the bindings
     * array; slots 0 to 5 hold the tagged, bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderAmountLabel, 6);
        sViewsWithIds.put(R.id.tvEnteringLabel, 7);
        sViewsWithIds.put(R.id.tvCreditLabel, 8);
        sViewsWithIds.put(R.id.tvEnterLabel, 9);
        sViewsWithIds.put(R.id.etAmount, 10);
    }
    /**
     * Starts at -1 with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

    public OrderAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private OrderAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives each view by its slot; the 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Group) bindings[4]
            , (EditText) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.creditGroup.setTag(null);
        this.mainContainer.setTag(null);
        this.creditAmountText.setTag(null);
        this.enteredAmountText.setTag(null);
        this.orderAmountText.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be looked up
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mboundView2androidViewViewOnClickListener = new app.generated.callback.ClickHandler(this, 1);
        // Sets bit 0x2, so the first executeBindings both attaches the listener and copies the
        // model into the views.
        invalidateAll();
    }

    @Override
    public void setViewState(CashCollectionDialogUiModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 marks only a model change, so the next pass refreshes the views but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; both checks in
                // executeBindings mask with 0x3, so the model is still reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step keeps any flag set during the rest
            // of this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateOrderAmount = null;
        java.lang.String viewStateCreditAmount = null;
        CashCollectionDialogUiModel viewState = mViewState;
        java.lang.String viewStateEnteredAmount = null;
        boolean viewStateShowCredit = false;

        // Either bit triggers the reads; with a null model the locals stay null and false, so the
        // views get null texts and showCredit false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    // read viewState.orderAmount
                    viewStateOrderAmount = viewState.orderAmount;
                    // read viewState.showCredit
                    viewStateShowCredit = viewState.showCredit;
                    // read viewState.creditAmount
                    viewStateCreditAmount = viewState.creditAmount;
                    // read viewState.enteredAmount
                    viewStateEnteredAmount = viewState.enteredAmount;
                }
        }
        // Only a full invalidate reaches this, so the listener is set after construction and not
        // on each setViewState.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, showCredit true passes true here and turns the entered text black;
            // false passes false and turns it red.
            AppUtils.setVisible(this.creditGroup, viewStateShowCredit);
            TextViewBindingAdapter.setText(this.creditAmountText, viewStateCreditAmount);
            TextViewBindingAdapter.setText(this.enteredAmountText, viewStateEnteredAmount);
            TextView enteredAmountText = this.enteredAmountText;
            // credit amounts are shown in black, everything else in red
            if (viewStateShowCredit) {
                enteredAmountText.setTextColor(ContextCompat.getColor(enteredAmountText.getContext(), R.color.black));
            } else {
                enteredAmountText.setTextColor(ContextCompat.getColor(enteredAmountText.getContext(), R.color.red));
            }
            TextViewBindingAdapter.setText(this.orderAmountText, viewStateOrderAmount);
        }
    }

    /**
     * Reads mViewState once into a local and calls onClick only when both the model and its
     * callback are non-null; otherwise the tap does nothing.
     */
    @Override
    public final void onSubmitClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CashCollectionDialogUiModel viewState = mViewState;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;
        // viewState.onClick
        Function0<Unit> viewStateOnClick = null;
        // viewState.onClick != null
        boolean viewStateOnClickJavaLangObjectNull = false;

        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            viewStateOnClick = viewState.onClick;

            viewStateOnClickJavaLangObjectNull = (viewStateOnClick) != (null);
            if (viewStateOnClickJavaLangObjectNull) {
                viewStateOnClick.invoke();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
