/*
 * Generated binding that renders one DailyPaymentDetail as a wallet row: transaction type,
 * comment, date, a formatted amount and a start-to-end time range. setDetail sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags and, when either bit is
 * set, reads the detail once and writes all five text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

import com.milania.courier.util.AppUtils;
import common.outline.OutlineSupport;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWalletShiftFixedBindingImpl extends ItemWalletShiftFixedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        DailyPaymentDetail dailyPaymentDetail = this.detail;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Mask 3 covers both bits, so any pending change refreshes the whole row.
        long j2 = j & 3;
        boolean z = false;
        if (j2 != 0) {
            if (dailyPaymentDetail != null) {
                str = dailyPaymentDetail.getTransactionTypeName();
                str2 = dailyPaymentDetail.getComment();
                str5 = dailyPaymentDetail.getDate();
                str6 = dailyPaymentDetail.getPriceString();
                str7 = dailyPaymentDetail.getStartTime();
                str8 = dailyPaymentDetail.getEndTime();
            }
            // The comment view is visible only for a non-null comment; an empty string still
            // counts as present.
            z = str2 != null;
            // The amount is formatted even when the detail is null, in which case the price
            // argument is null.
            str4 = this.amountView.getResources().getString(R.string.rupees_text_string, new Object[]{str6});
            String str9 = " - ";
            // The time range is built from the start time, the " - " separator and the end time
            // through OutlineSupport.concat. With a null detail, both ends are null.
            str3 = OutlineSupport.concat(OutlineSupport.concat(str7, str9), str8);
        }
        if (j2 != 0) {
            AppUtils.setVisible(this.commentView, z);
            TextViewBindingAdapter.setText(this.commentView, str2);
            TextViewBindingAdapter.setText(this.dateView, str5);
            TextViewBindingAdapter.setText(this.amountView, str4);
            TextViewBindingAdapter.setText(this.timeView, str3);
            TextViewBindingAdapter.setText(this.typeView, str);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the variable id for the detail, matching setDetail's notifyPropertyChanged call.
        if (7 == variableId) {
            setDetail((DailyPaymentDetail) variable);
            return true;
        }
        return false;
    }

    static {
        // The label views and the guideline get slots 6 to 8; slots 1 to 5 are tagged views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tvDateLabel, 6);
        sViewsWithIds.put(R.id.tvRiderIdLabel, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public ItemWalletShiftFixedBindingImpl(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 9, null, sViewsWithIds));
    }

    private ItemWalletShiftFixedBindingImpl(androidx.databinding.DataBindingComponent eVar, View view, Object[] objArr) {
        // Slots reach fields as 1 type, 2 date, 3 time, 4 comment and 5 amount.
        super(eVar, view, 0, (Guideline) objArr[8], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[1]);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        this.mboundView0.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDetail(DailyPaymentDetail dailyPaymentDetail) {
        // The detail is stored before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new detail.
        this.detail = dailyPaymentDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
