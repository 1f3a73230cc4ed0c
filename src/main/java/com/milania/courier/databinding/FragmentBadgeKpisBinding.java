/*
 * Holds direct references to the four views of the badge KPI layout, found once at construction.
 * It observes nothing and binds nothing, so every update path is a no-op and the fragment fills
 * the views itself.
 */
package com.milania.courier.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

/**
 * Binding for the KPI sheet of one badge (fragment_badge_kpis): its image, name, reward and KPIs.
 * The layout binds no expressions.
 */
public class FragmentBadgeKpisBinding extends ViewDataBinding {

  /**
   * Maps each view id to its binding slot; slot 0 is the root, so these run from 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nextBadgeImage, 1);
    sViewsWithIds.put(R.id.labelNextBadge, 2);
    sViewsWithIds.put(R.id.rewardView, 3);
    sViewsWithIds.put(R.id.rvBadgeKPIS, 4);
  }

  public final ImageView nextBadgeImage;
  public final TextView labelNextBadge;
  public final TextView rewardView;
  public final RecyclerView rvBadgeKPIS;

  public FragmentBadgeKpisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentBadgeKpisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, and executeBindings registers none, so no field change reaches
    // onFieldChange.
    super(bindingComponent, root, 0);
    this.nextBadgeImage = (ImageView) bindings[1];
    this.labelNextBadge = (TextView) bindings[2];
    this.rewardView = (TextView) bindings[3];
    this.rvBadgeKPIS = (RecyclerView) bindings[4];
    ((View) bindings[0]).setTag(null);
    // Runs after the root's layout tag is cleared, linking the root view back to this binding.
    setRootTag(root);
  }

  @NonNull
  public static FragmentBadgeKpisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to its own container.
    return ViewDataBinding.<FragmentBadgeKpisBinding>inflateInternal(inflater, R.layout.fragment_badge_kpis, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: no variable is accepted.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
