/*
 * Enables or disables the home screen's at-warehouse button whenever the observed LiveData emits a
 * Boolean, reading the fragment's binding on each change.
 */
package app.home.shift;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.databinding2.HomeFragmentBinding;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AtWarehouseEnabledObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    Boolean bool = (Boolean) obj;
    HomeFragmentBinding homeFragmentBinding = this.fragment.binding;
    // A null binding raises Kotlin's uninitialized-property error naming binding, so this observer
    // must only fire while the binding is set.
    if (homeFragmentBinding != null) {
      Button button = homeFragmentBinding.atWarehouse;
      Intrinsics.checkNotNullExpressionValue(button, "binding.atWarehouse");
      Intrinsics.checkNotNullExpressionValue(bool, "it");
      button.setEnabled(bool.booleanValue());
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public AtWarehouseEnabledObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
