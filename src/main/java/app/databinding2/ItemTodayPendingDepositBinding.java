/*
 * Declares the abstract binding for one row of the pending deposits list. It holds the order
 * number and deposit amount TextViews, which callers fill directly. inflate builds the concrete
 * binding from item_today_pending_deposit with the default binding component. The class declares
 * no variable setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Base binding for one order of the pending-deposits dialog: its number and amount.
 */
public abstract class ItemTodayPendingDepositBinding extends ViewDataBinding {

    public final TextView tvDepositAmount;
    public final TextView tvOrderNumber;

    /**
     * tvDepositAmount comes before tvOrderNumber in this parameter list, so the subclass must pass
     * its views in that order.
     */
    protected ItemTodayPendingDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDepositAmount
        , TextView tvOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDepositAmount = tvDepositAmount;
        this.tvOrderNumber = tvOrderNumber;
    }

    public static ItemTodayPendingDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemTodayPendingDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_today_pending_deposit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
