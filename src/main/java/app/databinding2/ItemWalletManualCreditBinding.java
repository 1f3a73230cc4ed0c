/*
 * Declares the binding for one manual-credit row of the wallet, holding the payment detail shown
 * in the row and five text views for its amount, comment, date, time and type. The concrete
 * binding supplies the views in the constructor's parameter order and implements setPaymentDetail,
 * while getPaymentDetail reads back the stored detail.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

public abstract class ItemWalletManualCreditBinding extends ViewDataBinding {

    public DailyPaymentDetail mPaymentDetail;
    public final TextView amountView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView typeView;

    public ItemWalletManualCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2, TextView commentView, TextView dateView, TextView tvDateLabel
        , TextView amountView, TextView timeView, TextView tvRiderIdLabel, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.commentView = commentView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    public static ItemWalletManualCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWalletManualCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_manual_credit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last stored in mPaymentDetail, which is null until a detail has been
     * set.
     */
    public DailyPaymentDetail getPaymentDetail() {
        return mPaymentDetail;
    }

    public abstract void setPaymentDetail(DailyPaymentDetail paymentDetail);
}
