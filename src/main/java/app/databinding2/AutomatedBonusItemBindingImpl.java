/*
 * Fills one payment row from a DailyPaymentDetail. Setting the detail or invalidating sets a bit
 * in dirtyFlags and asks for a rebind, and executeBindings later snapshots those bits and writes
 * the comment, date, formatted amount and transaction type into the views. Bit 0x1 means the
 * detail changed and bit 0x2 means a full refresh, so the mask 0x3 catches either. The constructor
 * maps the inflated views, clears their tags and calls invalidateAll once so the first bind
 * happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.milania.courier.util.AppUtils;

public class AutomatedBonusItemBindingImpl extends AutomatedBonusItemBinding {


    /**
     * Views found by layout id and the slots they take in the bindings array: the date label in
     * slot 5 and the guideline in slot 6.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    static {

        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateLabel, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        viewsWithIds = sViewsWithIds;
    }

    public AutomatedBonusItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private AutomatedBonusItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[6], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.transactionTypeText.setTag(null);
        // Storing the binding on the root view under the library's dataBinding id lets the library
        // look this binding up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setPaymentDetail(DailyPaymentDetail paymentDetail) {
        this.paymentDetail = paymentDetail;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setPaymentDetail arriving
            // during this pass sets a fresh bit and is bound on the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String transactionTypeName = null;
        String priceWithUnit = null;
        String comment = null;
        boolean textTrue = false;
        String date = null;

        DailyPaymentDetail paymentDetail = this.paymentDetail;
        if ((dirtyFlags & 0x3L) != 0) {

            if (paymentDetail != null) {
                transactionTypeName = paymentDetail.getTransactionTypeName();
                comment = paymentDetail.getComment();
                date = paymentDetail.getDate();
                priceWithUnit = paymentDetail.getPriceString();
            }

            // Example: a detail whose comment is null leaves textTrue false, so the comment view
            // is hidden and its text set to null.
            textTrue = comment != null;

            priceWithUnit = this.amountText.getResources().getString(R.string.rupees_text_string, priceWithUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.setVisible(this.commentText, textTrue);
            TextViewBindingAdapter.setText(this.commentText, comment);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.amountText, priceWithUnit);
            TextViewBindingAdapter.setText(this.transactionTypeText, transactionTypeName);
        }
    }

    /**
     * No observable fields are registered, so only setPaymentDetail and invalidateAll trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7, the id setPaymentDetail announces, is accepted; any other id returns
        // false so the caller knows nothing was set.
        if (7 == variableId) {
            setPaymentDetail((com.milania.courier.data.source.remote.response.DailyPaymentDetail) variable);
            return true;
        }
        return false;
    }


}
