/*
 * Fills a badge row. setBadge stores the Badge, sets a dirty bit and asks for a rebind;
 * executeBindings later copies the badge's image URL and name into the image and title views.
 * mDirtyFlags is shared by the setter, invalidateAll and executeBindings, and each of them reads
 * or writes it under the object's lock. The constructor locates the views, then calls
 * invalidateAll so that a first pass runs even before any badge is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Badge;

public class BadgeItemBindingImpl extends BadgeItemBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // The card is found by view id into slot 3; slots 0 to 2 are the root, image and title, whose
    // tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_next_badge, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;

  public BadgeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: root at 0, image at 1, title at 2 and card at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        );
    // Clears the tags that were used to locate the bound views.
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which the 0x3 mask in executeBindings treats the same as a badge
        // change.
        mDirtyFlags = 0x2L;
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
        // Only id 5 is handled. The value is cast to Badge, so any other type throws
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setBadge((Badge) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable Badge Badge) {
    this.mBadge = Badge;
    synchronized(this) {
      // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll, so one pass covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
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
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // leaves fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    Badge badge = mBadge;
    java.lang.String badgeImageUrl = null;
    java.lang.String badgeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null badge both values stay null and are still passed to the image and
                // text views.
                if (badge != null) {
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.name
                    badgeName = badge.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.milania.courier.util.AppUtils.loadImage(this.image, badgeImageUrl);
        TextViewBindingAdapter.setText(this.titleText, badgeName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): badge
      flag 1 (0x2L): null
    flag mapping end*/
}
