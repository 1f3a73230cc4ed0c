/*
 * Abstract binding for one alert row, holding four text views and the AlertItem that the generated
 * subclass writes into them. inflate builds the row from item_alert_view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

import alert.model.AlertItem;

public abstract class ItemAlertBinding extends ViewDataBinding {
    public final TextView dateView;
    public AlertItem item;
    public final TextView messageView;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setItem(AlertItem alertItem);

    /**
     * The text views are stored in argument order as title, date, subtitle and message.
     */
    public ItemAlertBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.dateView = textView2;
        this.subtitleView = textView3;
        this.messageView = textView4;
    }

    /**
     * Inflates into the given parent, attaching only when z is true, using the default binding
     * component.
     */
    public static ItemAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ItemAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_alert_view, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
