/*
 * Declares the abstract binding for the item_order_tag row. It holds the tvTag view and the
 * tagText value. inflate creates the concrete binding through the data binding library, using the
 * default component. Callers set the text with setTagText, and the subclass writes it into tvTag
 * on the next rebind.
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
 * Base binding for one order tag row (item_order_tag); the row shows the tagText variable.
 */
public abstract class ItemOrderTagBinding extends ViewDataBinding {

    public final TextView tvTag;

    /**
     * Holds the last value passed to setTagText and may be null. The subclass reads it during each
     * rebind, so a direct write here changes nothing on screen until something else requests a
     * rebind.
     */
    protected String mTagText;

    protected ItemOrderTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    public abstract void setTagText(String tagText);

    public static ItemOrderTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemOrderTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
