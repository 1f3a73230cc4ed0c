/*
 * Maps the referral history sheet's root and its paginated list into a binding, with no
 * expressions to evaluate and no dirty flags. setViewModel only stores the model for callers to
 * read back; nothing in this class reads it. The library callbacks return fixed answers that
 * report no accepted variables and no pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.referral.ReferralViewModel;

/**
 * Binding for the referral history sheet (fragment_referral_history_dialog): its paged list. The
 * layout binds no expressions; the view model is only held.
 */
public class ReferralHistoryDialogBinding extends ViewDataBinding {

  /**
   * The list is found by id at index 1, and index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvReferralHistory, 1);
  }

  public final PaginatedRecyclerView historyList;
  public ReferralViewModel mViewModel;

  public ReferralHistoryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ReferralHistoryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, since nothing is observed.
    super(bindingComponent, root, 0);
    this.historyList = (PaginatedRecyclerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    // No invalidateAll call follows, because there is no first pass to request.
    setRootTag(root);
  }

  @NonNull
  public static ReferralHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ReferralHistoryDialogBinding>inflateInternal(inflater, R.layout.fragment_referral_history_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public void setViewModel(@Nullable ReferralViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variable is accepted here, so the model must be set through setViewModel directly.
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
