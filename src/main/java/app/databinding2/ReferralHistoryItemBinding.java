/*
 * Declares the binding for one referral history card, inflated from
 * R.layout.list_item_referral_history. It keeps the last ReferralData from setReferral and exposes
 * the groups, the order list and the text views that the subclass fills. The constructor receives
 * fifteen views but stores eleven, and several are stored under names unlike their parameters, so
 * check the mapping below before changing a field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;
import com.milania.courier.ui.referral.remote.ReferralData;

public abstract class ReferralHistoryItemBinding extends ViewDataBinding {
  /**
   * Holds the last value from setReferral, which may be null; getReferral returns it unchanged.
   */
  @Bindable
  public ReferralData mReferral;

  public ReferralHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group collapsedGroup, View dividerLineOrders, Group expandedGroup, RecyclerView rvOrders,
      View topDividerLine, TextView tvBonus, TextView tvId, TextView tvDate,
      TextView tvLabelCurrentOrderCompleted, TextView tvLabelRemainingOrders, TextView tvOrderCount, TextView tvOrderHidden,
      TextView tvOrderType, TextView tvPickUp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedGroup = collapsedGroup;
    this.expandedGroup = expandedGroup;
    this.ordersList = rvOrders;
    this.bonusText = tvBonus;
    this.idText = tvId;
    this.dateText = tvDate;
    // tvOrderCount is stored as amountText, tvOrderHidden as detailText, tvOrderType as
    // bonusText2, tvPickUp as ordersCountText and tvTitle as nameText.
    this.amountText = tvOrderCount;
    this.detailText = tvOrderHidden;
    this.bonusText2 = tvOrderType;
    this.ordersCountText = tvPickUp;
    this.nameText = tvTitle;
  }

  public abstract void setReferral(@Nullable ReferralData referral);

  @Nullable
  public ReferralData getReferral() {
    return mReferral;
  }

  @NonNull
  public static ReferralHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralHistoryItemBinding>inflateInternal(inflater, R.layout.list_item_referral_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public final Group collapsedGroup;

  public final Group expandedGroup;

  public final RecyclerView ordersList;

  public final TextView bonusText;

  public final TextView idText;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView detailText;

  public final TextView bonusText2;

  public final TextView ordersCountText;

  public final TextView nameText;
}
