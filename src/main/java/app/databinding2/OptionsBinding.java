/*
 * Declares the binding for R.layout.fragment_options, which holds a navigation view and a version
 * text view. Only the navigation view is kept, as navigationView. inflate creates the concrete
 * binding through the data binding library with its default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.google.android.material.navigation.NavigationView;

public abstract class OptionsBinding extends ViewDataBinding {
  public OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navView, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvVersion is passed in but not kept in a field.
    this.navigationView = navView;
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OptionsBinding>inflateInternal(inflater, R.layout.fragment_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final NavigationView navigationView;
}
