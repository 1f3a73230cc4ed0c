/*
 * Declares the wallet day screen's binding: seven views reached by id, stored once in the
 * constructor, plus the uiModel variable that subclasses fill through setUiModel. inflate inflates
 * R.layout.wallet_day with the default binding component and casts the result, so that layout must
 * produce a WalletDayBinding subclass.
 */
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

import app.wallet.day.WalletDayUIModel;

/**
 * Base binding for the wallet day tab: the date with its two arrows, the day's entries and the
 * due-payment row; the bound uiModel fills the day's counts, amounts, total, error and amount due.
 */
public abstract class WalletDayBinding extends ViewDataBinding {

    /**
     * Holds whatever setUiModel last received and is read during executeBindings; it may be null,
     * in which case every bound text is cleared.
     */
    public WalletDayUIModel mUiModel;
    public final ImageButton ivNextDay;
    public final ImageButton ivPreviousDay;
    public final View paymentDueSeparator;
    public final RecyclerView rvPayments;
    public final TextView tvDate;
    public final TextView tvDueAmount;
    public final TextView tvDueLabel;

    /**
     * Views arrive in field-name order, not layout order, so the subclass must pass its array
     * slots to match this parameter list.
     */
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

    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than drawing at
     * once.
     */
    public abstract void setUiModel(WalletDayUIModel uiModel);
}
