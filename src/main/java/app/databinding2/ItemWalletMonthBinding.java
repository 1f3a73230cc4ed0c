/*
 * Declares the binding for a month row of the wallet list, exposing four text views and no
 * bindable values. The concrete binding supplies the views in constructor order, and inflate
 * builds the row through the binding library with the default component, attaching it to root only
 * when attachToRoot is true.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Month row binding; each field is the view of the layout id of the same name.
 */
public abstract class ItemWalletMonthBinding extends ViewDataBinding {

    public final TextView tvData;
    public final TextView tvDate;
    public final TextView tvPrice;
    public final TextView tvTitle;

    public ItemWalletMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvData, TextView tvDate, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvData = tvData;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public static ItemWalletMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWalletMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_month, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
