/*
 * Declares the abstract binding for one update row. It exposes the date, warehouse, title and
 * description TextViews along with the bound UpdateItem. inflate creates the concrete binding from
 * item_update_view with the default component. setItem is the entry point the subclass implements
 * to store the item and schedule the text update.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

import alert.model.UpdateItem;

/**
 * Base binding for one update row (item_update_view): date, warehouse, title and description.
 */
public abstract class ItemUpdateViewBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView warehouseView;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Set by setItem. The subclass reads its date, warehouse, title and description on each
     * rebind, and a null item clears all four views.
     */
    public UpdateItem mItem;

    protected ItemUpdateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView, TextView warehouseView, TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.warehouseView = warehouseView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setItem(UpdateItem item);

    public static ItemUpdateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemUpdateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_update_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
