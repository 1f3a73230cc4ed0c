/*
 * Turns a ReferralBonusTier into two formatted lines. setBonusTier stores the tier, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then formats the tier's order count and rupee amount
 * through string resources into the orders and rupees text views. Views come from layout tags
 * alone, so there is no id table. The dirty flags are shared by the setter, invalidateAll and
 * executeBindings, which all access them under the object's lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airlift.rider.R;
import com.milania.courier.ui.referral.remote.ReferralBonusTier;

public class ReferralBonusItemBindingImpl extends ReferralBonusItemBinding  {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReferralBonusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, mapBindings fills 3 slots from tags: root 0, orders text 1 and rupees text
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ReferralBonusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rupeesText.setTag(null);
    this.ordersText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Id 5 is the only one handled. The value must be a ReferralBonusTier or the cast throws,
        // and other ids return false.
        if (5 == variableId) {
            setBonusTier((ReferralBonusTier) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setBonusTier(@Nullable ReferralBonusTier BonusTier) {
    this.mBonusTier = BonusTier;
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
      // Clearing under the lock means a setter called during this pass leaves its bits for the
      // next one.
      mDirtyFlags = 0;
    }
    ReferralBonusTier bonusTier = mBonusTier;
    int bonusTierOrderCount = 0;
    java.lang.String stringFormatTvOrdersAndroidStringReferralOrdersOrderCount = null;
    int bonusTierRupees = 0;
    java.lang.String stringFormatTvRupeesAndroidStringRupeesTextLongRupees = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // The tier's fields are read directly. A null tier leaves both counts at 0, and
                // both strings are still formatted with 0 as the argument.
                if (bonusTier != null) {
                    // read bonusTier.orderCount
                    bonusTierOrderCount = bonusTier.orderCount;
                    // read bonusTier.rupees
                    bonusTierRupees = bonusTier.rupees;
                }


                // read ordersText.getResources().getString(R.string.referral_orders, orderCount)
                stringFormatTvOrdersAndroidStringReferralOrdersOrderCount = ordersText.getResources().getString(R.string.referral_orders, Integer.valueOf(bonusTierOrderCount));
                // read rupeesText.getResources().getString(R.string.rupees_text_long, rupees)
                stringFormatTvRupeesAndroidStringRupeesTextLongRupees = rupeesText.getResources().getString(R.string.rupees_text_long, Integer.valueOf(bonusTierRupees));
        }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.rupeesText, stringFormatTvRupeesAndroidStringRupeesTextLongRupees);
        TextViewBindingAdapter.setText(this.ordersText, stringFormatTvOrdersAndroidStringReferralOrdersOrderCount);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bonusTier
      flag 1 (0x2L): null
    flag mapping end*/
}
