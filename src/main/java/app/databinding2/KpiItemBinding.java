/*
 * Declares the binding for the R.layout.item_kpi row. It keeps the last Kpi from setKpi and
 * exposes the fulfilled and target text views that the subclass fills. inflate creates the
 * concrete binding through the data binding library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Kpi;

public abstract class KpiItemBinding extends ViewDataBinding {
  /**
   * Holds the last Kpi passed to setKpi, which may be null; getKpi returns it as is.
   */
  @Bindable
  public Kpi mKpi;

  public KpiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fulfilledText, TextView targetText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes its binding slot 2 as fulfilledText and slot 1 as targetText.
    this.fulfilledText = fulfilledText;
    this.targetText = targetText;
  }

  public abstract void setKpi(@Nullable Kpi kpi);

  @Nullable
  public Kpi getKpi() {
    return mKpi;
  }

  @NonNull
  public static KpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<KpiItemBinding>inflateInternal(inflater, R.layout.item_kpi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final TextView fulfilledText;

  public final TextView targetText;
}
