/*
 * Declares the binding for one referral bonus tier row, inflated from
 * R.layout.list_item_referral_order. It keeps the last ReferralBonusTier from setBonusTier and
 * exposes the rupees and orders text views that the subclass fills from it. inflate goes through
 * the data binding library's default component.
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
import com.milania.courier.ui.referral.remote.ReferralBonusTier;

public abstract class ReferralBonusItemBinding extends ViewDataBinding {
  /**
   * Holds the last value from setBonusTier, which may be null; getBonusTier returns it unchanged.
   */
  @Bindable
  public ReferralBonusTier mBonusTier;

  public ReferralBonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRupees, TextView tvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvRupees is stored as rupeesText and tvOrders as ordersText; the subclass passes slot 2 and
    // slot 1 for them.
    this.rupeesText = tvRupees;
    this.ordersText = tvOrders;
  }

  public abstract void setBonusTier(@Nullable ReferralBonusTier bonusTier);

  @Nullable
  public ReferralBonusTier getBonusTier() {
    return mBonusTier;
  }

  @NonNull
  public static ReferralBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralBonusItemBinding>inflateInternal(inflater, R.layout.list_item_referral_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final TextView rupeesText;

  public final TextView ordersText;
}
