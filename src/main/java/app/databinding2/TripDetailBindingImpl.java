/*
 * Builds the trip detail binding, which has no data variables. The constructor finds all seven
 * child views by id and passes them to the superclass, which keeps only the loader view and the
 * progress bar. invalidateAll sets the single flag 0x1, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airlift.rider.R;

public class TripDetailBindingImpl extends TripDetailBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids fill slots 1 to 7 of an 8-slot array, with slot 0 for the root layout;
    // executeBindings writes to none of these views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCompleteFailure, 1);
    sViewsWithIds.put(R.id.rvOrder, 2);
    sViewsWithIds.put(R.id.loaderView, 3);
    sViewsWithIds.put(R.id.pbLoader, 4);
    sViewsWithIds.put(R.id.tvStartTrip, 5);
    sViewsWithIds.put(R.id.btnCompleteTrip, 6);
    sViewsWithIds.put(R.id.tvEtaMessage, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private TripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order: button 6, loader 3, progress bar 4,
    // recycler 2, failure text 1, ETA text 7 and start text 5.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks a first pass as pending; that pass only clears the flag, since nothing is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
