/*
 * Concrete binding for a wallet manual-credit row: it maps the row's views, then on each rebind
 * copies text from the current payment detail into the comment, date, amount, time and type views.
 * setPaymentDetail stores the detail, marks bit 0x1 dirty and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears the flags under the lock, then updates all five
 * views when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class ItemWalletManualCreditBindingImpl extends ItemWalletManualCreditBinding  {

    public final android.widget.LinearLayout rootLayout;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 means the payment detail changed and bit 0x2 means a full refresh; the initial -1 is
     * replaced by 0x2 in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDateLabel, 6);
        viewsWithIds.put(R.id.tvRiderIdLabel, 7);
        viewsWithIds.put(R.id.guideline2, 8);
    }

    public ItemWalletManualCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the five bound text views at 1 to 5, which are absent from
        // the id map, and the three id-mapped views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private ItemWalletManualCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: 8 guideline, 4 comment, 2 date, 6 date
        // label, 5 amount, 3 time, 7 rider-id label, 1 type.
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
        this.rootLayout.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPaymentDetail(com.milania.courier.data.source.remote.response.DailyPaymentDetail ItemPaymentDetail) {
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new detail.
        this.mPaymentDetail = ItemPaymentDetail;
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean paymentDetailCommentNull = false;
        java.lang.String tvAmountViewRupeesTextpriceString = null;
        java.lang.String tvTimeViewTimingStr = null;
        com.milania.courier.data.source.remote.response.DailyPaymentDetail paymentDetail = mPaymentDetail;
        java.lang.String tvTypeViewTransactionTypeName = null;
        java.lang.String startTime = null;
        java.lang.String endTime = null;
        java.lang.String price = null;
        java.lang.String comment = null;
        java.lang.String date = null;

        // Mask 0x3 covers both the detail bit and the full-refresh bit, so either a changed detail
        // or invalidateAll recomputes every value; with a null detail every read is skipped and
        // the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentDetail != null) {
                    // read paymentDetail.transactionTypeName
                    tvTypeViewTransactionTypeName = paymentDetail.getTransactionTypeName();
                    // read paymentDetail.comment
                    comment = paymentDetail.getComment();
                    // read paymentDetail.date
                    date = paymentDetail.getDate();
                    // read paymentDetail.priceString
                    price = paymentDetail.getPriceString();
                    // read paymentDetail.startTime
                    startTime = paymentDetail.getStartTime();
                    // read paymentDetail.endTime
                    endTime = paymentDetail.getEndTime();
                }

                // read paymentDetail.comment != null
                paymentDetailCommentNull = (comment) != (null);
                // read amountView.getResources()
                android.content.res.Resources amountViewResources = amountView.getResources();
                // read amountView.getResources().getString(R.string.rupees_text_string, paymentDetail.priceString)
                tvAmountViewRupeesTextpriceString = amountViewResources.getString(R.string.rupees_text_string, price);
                // read ((paymentDetail.startTime) + (" - ")) + (paymentDetail.endTime)
                tvTimeViewTimingStr = startTime + " - " + endTime;
            }
        // All strings are built before any view is written; for example, a start of 09:00 and an
        // end of 17:30 give the time text 09:00 - 17:30, and with no detail the concatenation
        // yields null - null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The flag passed is true when the comment is not null, so the comment view's
            // visibility follows whether a comment exists.
            common.binding.ViewExtensionKt.setVisibility(this.commentView, paymentDetailCommentNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            // getAmount receives the whole detail and runs before the formatted rupees text is
            // written to the same view.
            common.binding.ViewExtensionKt.getAmount(this.amountView, paymentDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, tvAmountViewRupeesTextpriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, tvTimeViewTimingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, tvTypeViewTransactionTypeName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is the same id that setPaymentDetail passes to notifyPropertyChanged; any other id
        // returns false to report that it was not handled.
        if (7 == variableId) {
            setPaymentDetail((com.milania.courier.data.source.remote.response.DailyPaymentDetail) variable);
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): paymentDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
