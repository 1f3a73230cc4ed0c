/*
 * Declares the binding for the alerts-and-updates fragment layout, which exposes only its view
 * pager and tab layout and has no bindable values. The constructor stores the two views passed in,
 * and inflate builds the layout through the binding library with the default component and casts
 * the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airlift.rider.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAlertsUpdatesBinding extends ViewDataBinding {

    public final ViewPager pager;
    public final TabLayout tabs;

    public FragmentAlertsUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

    public static FragmentAlertsUpdatesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentAlertsUpdatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alerts_updates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
