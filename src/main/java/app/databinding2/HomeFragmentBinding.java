/*
 * Abstract binding for the home layout that keeps six views passed in by a subclass: three
 * buttons, a floating action button, the map and the timer view. Its static inflate returns the
 * concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milania.courier.ui.breaktimer.TimerView;

/**
 * Binding for the home layout (fragment_home); its implementation is WarehouseBindingImpl.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * The three Button parameters sit side by side, so swapping atWarehouse, away and btnReturning
   * still compiles and binds the wrong buttons.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button atWarehouse, Button away, Button btnReturning, FloatingActionButton fabChallenges,
      MapView mapView, TimerView timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atWarehouse = atWarehouse;
    this.away = away;
    this.btnReturning = btnReturning;
    this.fabChallenges = fabChallenges;
    this.mapView = mapView;
    this.timerView = timerView;
  }

  /**
   * Inflates the home layout through the default binding component.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument only fixes the return type; the mapper picks the actual class for
    // fragment_home.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared after the methods but assigned once in the constructor, like the other five views.
   */
  public final Button atWarehouse;

  public final Button away;

  public final Button btnReturning;

  public final FloatingActionButton fabChallenges;

  public final MapView mapView;

  public final TimerView timerView;
}
