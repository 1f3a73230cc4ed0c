/*
 * Binds one DailyPaymentDetail into a row of text views: type, date, a start-to-end time range, a
 * comment and an amount formatted through a string resource. setVariable and setPaymentDetail
 * store the detail and raise dirty bit 0x1, invalidateAll replaces the flags with 0x2, and both
 * request a rebind. executeBindings takes and clears the flags under the instance lock, then, if
 * either bit is set, rereads every value and writes every view, hiding the comment view when there
 * is no comment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

/**
 * Row binding that fills type, date, time, comment and amount from the bound DailyPaymentDetail.
 */
public class ItemWalletPenaltyBindingImpl extends ItemWalletPenaltyBinding  {

    public final android.widget.LinearLayout rootLayout;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Guarded by this object's lock; any nonzero value means a bind is pending. The constructor's
     * invalidateAll overwrites the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes 1 to 5 are the views found by their binding tags; only the others need ids.
        viewsWithIds = new SparseIntArray();
        // The label views and guideline are only handed to the superclass; executeBindings never
        // writes to them.
        viewsWithIds.put(R.id.tvDateLabel, 6);
        viewsWithIds.put(R.id.tvRiderIdLabel, 7);
        viewsWithIds.put(R.id.guideline2, 8);
    }

    public ItemWalletPenaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private ItemWalletPenaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // The casts must follow the superclass parameter order, or views land in the wrong fields
        // or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tags that mapBindings matched on; setRootTag then marks the root as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even before a detail is set; with a null detail
        // only the amount gets a value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 7 returns false, so the caller knows the variable was not taken.
        if (7 == variableId) {
            setPaymentDetail((com.milania.courier.data.source.remote.response.DailyPaymentDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentDetail(com.milania.courier.data.source.remote.response.DailyPaymentDetail PaymentDetail) {
        this.mPaymentDetail = PaymentDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; this is harmless because both
                // bits lead to the same full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a detail set during this pass raises the
            // flag again and causes one more pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.milania.courier.data.source.remote.response.DailyPaymentDetail paymentDetail = mPaymentDetail;
        java.lang.String type = null;
        java.lang.String date = null;
        java.lang.String time = null;
        java.lang.String comment = null;
        java.lang.String price = null;
        java.lang.String amount = null;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentDetail != null) {
                    // read paymentDetail.transactionTypeName
                    type = paymentDetail.getTransactionTypeName();
                    // read paymentDetail.date
                    date = paymentDetail.getDate();
                    // read ((paymentDetail.startTime) + (" - ")) + (paymentDetail.endTime); a row
                    // without times shows nothing
                    if (paymentDetail.getStartTime() != null && paymentDetail.getEndTime() != null) {
                        // A start of 09:00:00 and an end of 13:00:00 give 09:00:00 - 13:00:00; if
                        // either is null, time stays null.
                        time = paymentDetail.getStartTime() + " - " + paymentDetail.getEndTime();
                    }
                    // read paymentDetail.comment
                    comment = paymentDetail.getComment();
                    // read paymentDetail.priceString
                    price = paymentDetail.getPriceString();
                }
                // read amountView.getResources().getString(R.string.rupees_text_string, paymentDetail.priceString)
                amount = amountView.getResources().getString(R.string.rupees_text_string, price);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The comment row is shown only when there is a comment.
            common.binding.ViewExtensionKt.setVisibility(this.commentView, comment != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, type);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): paymentDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
