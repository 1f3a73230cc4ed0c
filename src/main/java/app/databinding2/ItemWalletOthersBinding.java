/*
 * Declares the abstract binding for the item_wallet_others row. It keeps the bound
 * DailyPaymentDetail and the type, date, time, comment and amount TextViews. inflate creates the
 * concrete binding with the default component, and getPaymentDetail returns what was last set. The
 * subclass's setPaymentDetail stores a new detail and schedules the rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

/**
 * Base binding for any other wallet day entry: type, date, time, comment and amount.
 */
public abstract class ItemWalletOthersBinding extends ViewDataBinding {

    /**
     * Only setPaymentDetail marks the binding dirty. Assigning this field directly leaves the
     * views showing the previous detail until some other rebind runs.
     */
    public DailyPaymentDetail mPaymentDetail;
    public final TextView amountView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView typeView;

    /**
     * Takes the layout's full set of bound views in the subclass's argument order but keeps only
     * the five TextViews. guideline2, tvDateLabel and tvRiderIdLabel are dropped.
     */
    protected ItemWalletOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2, TextView commentView, TextView dateView, TextView tvDateLabel
        , TextView amountView, TextView timeView, TextView tvRiderIdLabel, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.commentView = commentView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    public static ItemWalletOthersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWalletOthersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_others, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public DailyPaymentDetail getPaymentDetail() {
        return mPaymentDetail;
    }

    public abstract void setPaymentDetail(DailyPaymentDetail paymentDetail);
}
