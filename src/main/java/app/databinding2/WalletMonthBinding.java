/*
 * Declares the wallet month screen's binding with five views reached by id and no variables; the
 * constructor only stores them. inflate inflates R.layout.wallet_month with the default binding
 * component and casts the result to this type.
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

/**
 * Base binding for the wallet month tab: the month title with its two arrows, the amount due and
 * the month's entries.
 */
public abstract class WalletMonthBinding extends ViewDataBinding {

    public final ImageButton ivBack;
    public final ImageButton ivNextMonth;
    public final RecyclerView recyclerView;
    public final TextView tvAmount;
    public final TextView tvMonth;

    /**
     * Views come in field-name order, and WalletMonthBindingImpl picks its array slots to match,
     * for example ivNextMonth from slot 3 and tvMonth from slot 2.
     */
    protected WalletMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ivBack, ImageButton ivNextMonth, RecyclerView recyclerView, TextView tvAmount
        , TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNextMonth = ivNextMonth;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvMonth = tvMonth;
    }

    public static WalletMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WalletMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_month, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
