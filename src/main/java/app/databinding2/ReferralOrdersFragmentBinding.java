/*
 * Declares a binding for a referral orders screen. Its constructor takes a recycler list and two
 * text views, passes only the root to the superclass and stores none of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReferralOrdersFragmentBinding extends ViewDataBinding {
  public ReferralOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrders, TextView tvEmptyOrder, TextView tvOrdersCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
