package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Month row binding; field names differ from the layout ids, e.g. detailView holds tvData and
 * titleView holds tvDate.
 */
public abstract class ItemWalletMonthBinding extends ViewDataBinding {

    public final TextView detailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * Each parameter is stored under a different field name, so renaming either side must keep
     * this mapping.
     */
    public ItemWalletMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvData, TextView tvDate, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = tvData;
        this.titleView = tvDate;
        this.subtitleView = tvPrice;
        this.valueView = tvTitle;
    }

    public static ItemWalletMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWalletMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_month, root, attachToRoot, u.k.f.b);
    }
}
