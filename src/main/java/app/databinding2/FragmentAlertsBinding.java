/*
 * Declares the data-binding class for the alerts fragment layout. It holds the layout's list view
 * and two bindable values, a view model and an adapter, whose setters are abstract and left to a
 * concrete binding. Its inflate method builds the layout through the binding library and returns
 * it cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alert.list.adapter.AlertAdapter;
import alert.viewmodel.AlertsViewModel;
import com.airlift.rider.R;

public abstract class FragmentAlertsBinding extends ViewDataBinding {

    public AlertsViewModel alertItem;
    public AlertAdapter alertSection;
    public final RecyclerView alertsList;

    public FragmentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView alertsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsList = alertsList;
    }

    public static FragmentAlertsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentAlertsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alerts, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAlertSection(AlertAdapter alertSection);

    public abstract void setAlertItem(AlertsViewModel alertItem);
}
