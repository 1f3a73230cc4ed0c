/*
 * Keeps the assigned-badge texts in step with BadgesViewModel.badgeResponse. Setting the model, or
 * a change of that LiveData, marks mDirtyFlags and requests a rebind; executeBindings then reads
 * the current value and writes all four texts. The flags are read and cleared under the lock on
 * this, so a change that arrives during a bind waits for the next pass. The two RecyclerViews are
 * only exposed for the fragment to fill.
 */
package com.milania.courier.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

import app.report.badges.BadgesViewModel;
import com.milania.courier.data.source.remote.response.Badge;
import com.milania.courier.data.source.remote.response.BadgeResponse;

/**
 * Binding for the badges screen (fragment_badges): the rider's assigned badge, read from the view
 * model's badge response, then the other badges and the next badge's KPIs.
 * Dirty bits: 1 means the badge response changed, 2 the view model was replaced, 4 a full rebind.
 */
public class FragmentBadgesBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvNextBadgeKPIS, 1);
    sViewsWithIds.put(R.id.rvBadges, 2);
  }

  public final RecyclerView rvNextBadgeKPIS;
  public final RecyclerView rvBadges;
  public final TextView assignedBadgeName;
  public final TextView assignedBadgePayout;
  public final TextView assignedBadgeReward;
  public final TextView assignedBadgeRecalculation;
  @Nullable
  protected BadgesViewModel mViewModel;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the full-rebind
   * bit.
   */
  private long mDirtyFlags = -1;

  public FragmentBadgesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the two ids of sViewsWithIds, and the four texts, which are found by
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentBadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed LiveData: the badge response, field id 0.
    super(bindingComponent, root, 1);
    this.rvNextBadgeKPIS = (RecyclerView) bindings[1];
    this.rvBadges = (RecyclerView) bindings[2];
    this.assignedBadgeName = (TextView) bindings[3];
    this.assignedBadgeName.setTag(null);
    this.assignedBadgePayout = (TextView) bindings[4];
    this.assignedBadgePayout.setTag(null);
    this.assignedBadgeReward = (TextView) bindings[5];
    this.assignedBadgeReward.setTag(null);
    this.assignedBadgeRecalculation = (TextView) bindings[6];
    this.assignedBadgeRecalculation.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The view model takes effect only through this setter, since setVariable ignores every
   * variable.
   */
  public void setViewModel(@Nullable BadgesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public BadgesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBadgesBinding>inflateInternal(inflater, R.layout.fragment_badges, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because a full rebind covers every other bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the badge response registration made in executeBindings is handled; returning true asks
    // the base class to rebind.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear in one locked step, so a change after this point sets a fresh bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BadgesViewModel viewModel = mViewModel;
    String name = null;
    String payout = null;
    String reward = null;
    String recalculation = null;
    // 0x7 covers all three bits, so any cause rewrites all four texts.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<BadgeResponse> badgeResponse = viewModel != null ? viewModel.badgeResponse : null;
      // Moves the observation to the current LiveData, or drops it when there is no view model;
      // this registration is what later calls onFieldChange.
      updateLiveDataRegistration(0, badgeResponse);
      BadgeResponse response = badgeResponse != null ? badgeResponse.getValue() : null;
      Badge badge = response != null ? response.getAssignedBadge() : null;
      // Until the badges load every text stays empty.
      if (badge != null) {
        name = badge.getName();
        // safeUnbox turns a null amount into 0, e.g. a missing payout still formats as 0 in
        // payout_per_order.
        payout = getRoot().getResources().getString(R.string.payout_per_order, safeUnbox(badge.getPayoutPerOrder()));
        reward = getRoot().getResources().getString(R.string.badge_reward, safeUnbox(badge.getRewardAmount()));
        recalculation = getRoot().getResources().getString(R.string.badge_recalculation, badge.getReCalculationTimestamp());
      }
      // Runs even when the badge is null, so stale texts from an earlier response are cleared.
      TextViewBindingAdapter.setText(this.assignedBadgeName, name);
      TextViewBindingAdapter.setText(this.assignedBadgePayout, payout);
      TextViewBindingAdapter.setText(this.assignedBadgeReward, reward);
      TextViewBindingAdapter.setText(this.assignedBadgeRecalculation, recalculation);
    }
  }
}
