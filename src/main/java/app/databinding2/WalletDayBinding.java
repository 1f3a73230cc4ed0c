package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

/**
 * Base binding for the wallet day tab: the date with its two arrows, the day's entries and the
 * due-payment row.
 */
public abstract class WalletDayBinding extends ViewDataBinding {

    public final ImageButton ivNextDay;
    public final ImageButton ivPreviousDay;
    public final View paymentDueSeparator;
    public final RecyclerView rvPayments;
    public final TextView tvDate;
    public final TextView tvDueAmount;
    public final TextView tvDueLabel;

    protected WalletDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ivNextDay
        , ImageButton ivPreviousDay
        , View paymentDueSeparator
        , RecyclerView rvPayments
        , TextView tvDate
        , TextView tvDueAmount
        , TextView tvDueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextDay = ivNextDay;
        this.ivPreviousDay = ivPreviousDay;
        this.paymentDueSeparator = paymentDueSeparator;
        this.rvPayments = rvPayments;
        this.tvDate = tvDate;
        this.tvDueAmount = tvDueAmount;
        this.tvDueLabel = tvDueLabel;
    }

    public static WalletDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WalletDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
