/*
 * Fills a referral history card from a ReferralData. setReferral stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the referral's fields, reformats its date and
 * writes eight text views. The two groups and the order list are located, but nothing here changes
 * them. The dirty flags are shared between the setter, invalidateAll and executeBindings, which
 * always access them under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airlift.rider.R;
import com.milania.courier.ui.referral.remote.ReferralData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReferralHistoryItemBindingImpl extends ReferralHistoryItemBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id fill slots 9 to 15. Slots 1 to 8 are the tagged text views and slot 0 is
    // the card, for 16 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topDividerLine, 9);
    sViewsWithIds.put(R.id.tvLabelCurrentOrderCompleted, 10);
    sViewsWithIds.put(R.id.tvLabelRemainingOrders, 11);
    sViewsWithIds.put(R.id.dividerLineOrders, 12);
    sViewsWithIds.put(R.id.rvOrders, 13);
    sViewsWithIds.put(R.id.collapsedGroup, 14);
    sViewsWithIds.put(R.id.expandedGroup, 15);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  public ReferralHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ReferralHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: 6 bonusText, 7 idText, 1 dateText, 3 amountText, 8 detailText, 2 bonusText2,
    // 5 ordersCountText and 4 nameText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.bonusText.setTag(null);
    this.idText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.detailText.setTag(null);
    this.bonusText2.setTag(null);
    this.ordersCountText.setTag(null);
    this.nameText.setTag(null);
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
        // Only id 8 is handled here. The value must be a ReferralData or the cast throws, and
        // other ids return false.
        if (8 == variableId) {
            setReferral((ReferralData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setReferral(@Nullable ReferralData Referral) {
    this.mReferral = Referral;
    synchronized(this) {
      // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll, so one pass covers both changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      // Copying and clearing under the lock lets a setReferral call made during this pass leave
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    ReferralData referral = mReferral;

    // These local names differ from what they hold: referralMinOrderCount is remainingOrders,
    // referralAccountBalance is currentOrdersCompleted and referralBalance is warehouseName.
    java.lang.String referralAccountBalance = null;
    java.lang.String referralMinOrderCount = null;
    java.lang.String dateDateString = null;
    java.lang.String referralBonus = null;
    java.lang.String rewardedBonusTextBonusText2 = null;
    java.lang.String stringFormatTvOrderCountAndroidStringReferralOrdersCountTvOrderCountText = null;
    java.lang.String referralName = null;
    java.lang.String rewardedBonusTextBonusText = null;
    java.lang.String referralBalance = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null referral leaves every field value null. The three resource strings are
                // still formatted with a null argument, and all eight views are written.
                if (referral != null) {
                    // read referral.remainingOrders
                    referralMinOrderCount = referral.remainingOrders;
                    // reformat referral.date from yyyy-MM-dd to dd MMMM yyyy
                    SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    // Both formats use Locale.US, so the month is spelled in full in English
                    // whatever the device language; a month of 03 appears as March.
                    try {
                        dateDateString = new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(inputDateFormat.parse(referral.date));
                    } catch (ParseException e) {
                        // A date that does not parse is shown as given.
                        dateDateString = referral.date;
                    }
                    // read referral.bonusAwarded
                    referralBonus = referral.bonusAwarded;
                    // read referral.fullName
                    referralName = referral.fullName;
                    // read referral.currentOrdersCompleted
                    referralAccountBalance = referral.currentOrdersCompleted;
                    // read referral.warehouseName
                    referralBalance = referral.warehouseName;
                }
                // The remaining-orders value fills referral_orders_count through ordersCountText's
                // resources, and the same value also appears unformatted in idText.
                stringFormatTvOrderCountAndroidStringReferralOrdersCountTvOrderCountText = ordersCountText.getResources().getString(R.string.referral_orders_count, referralMinOrderCount);
                // bonusText and bonusText2 get the same rewarded_bonus_text with bonusAwarded,
                // each resolved through its own view's resources.
                rewardedBonusTextBonusText = bonusText.getResources().getString(R.string.rewarded_bonus_text, referralBonus);
                rewardedBonusTextBonusText2 = bonusText2.getResources().getString(R.string.rewarded_bonus_text, referralBonus);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.bonusText, rewardedBonusTextBonusText);
        // idText shows the orders still to complete, not an id.
        TextViewBindingAdapter.setText(this.idText, referralMinOrderCount);
        // Shows the reformatted date, or the raw string when parsing failed.
        TextViewBindingAdapter.setText(this.dateText, dateDateString);
        // amountText receives currentOrdersCompleted and detailText receives warehouseName.
        TextViewBindingAdapter.setText(this.amountText, referralAccountBalance);
        TextViewBindingAdapter.setText(this.detailText, referralBalance);
        TextViewBindingAdapter.setText(this.bonusText2, rewardedBonusTextBonusText2);
        TextViewBindingAdapter.setText(this.ordersCountText, stringFormatTvOrderCountAndroidStringReferralOrdersCountTvOrderCountText);
        TextViewBindingAdapter.setText(this.nameText, referralName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): referral
      flag 1 (0x2L): null
    flag mapping end*/
}
