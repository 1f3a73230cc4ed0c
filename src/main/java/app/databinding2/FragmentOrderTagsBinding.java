/*
 * Abstract binding for the order tags layout, holding its list and the orderTags adapter variable;
 * the static inflate builds the layout and returns its concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

import app.order.tags.TagAdapter;

/**
 * Base binding for the order tags sheet (fragment_order_tags); the list shows the orderTags
 * adapter.
 */
public abstract class FragmentOrderTagsBinding extends ViewDataBinding {

    public final RecyclerView rvOrderTags;

    protected TagAdapter mOrderTags;

    protected FragmentOrderTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOrderTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderTags = rvOrderTags;
    }

    public abstract void setOrderTags(TagAdapter orderTags);

    public static FragmentOrderTagsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal asks the data binding mapper for the class registered for
        // fragment_order_tags; the cast holds only if that class extends this one.
        return (FragmentOrderTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_tags, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
