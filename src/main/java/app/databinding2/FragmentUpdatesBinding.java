/*
 * Declares the binding for the updates fragment layout, which exposes no views as fields and
 * carries two bindable values, a view model and an update adapter, through public fields and
 * abstract setters. inflate builds the layout through the binding library with the default
 * component and casts it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import alert.list.adapter.UpdateAdapter;
import alert.viewmodel.AlertsViewModel;
import com.airlift.rider.R;

public abstract class FragmentUpdatesBinding extends ViewDataBinding {

    public AlertsViewModel updateItem;
    public UpdateAdapter updateSection;
    public FragmentUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentUpdatesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentUpdatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_updates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUpdateSection(UpdateAdapter updateSection);

    public abstract void setUpdateItem(AlertsViewModel updateItem);
}
