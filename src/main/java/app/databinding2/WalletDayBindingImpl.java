/*
 * Binds the wallet day layout. mapBindings fills a 16-slot array with the root, the seven id'd
 * views and eight views found by their binding tags, and the eight tagged TextViews are kept here.
 * setUiModel or invalidateAll raise a bit in dirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either bit was set, copies nine strings from
 * the model into the text views and sets the error row's visibility. All text is rewritten at
 * once; no single field is tracked on its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

/**
 * Wallet day binding: the day fragment and its observer fill the date, list and due row's
 * visibility; the bound uiModel fills the day's counts, amounts, total, error and amount due.
 */
public class WalletDayBindingImpl extends WalletDayBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView mboundView9;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.TextView mboundView15;

    /**
     * Starts at all bits set; the constructor's invalidateAll then replaces it with 0x2, so a
     * fresh binding is pending even before any model arrives.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPreviousDay, 1);
        viewsWithIds.put(R.id.tvDate, 2);
        viewsWithIds.put(R.id.ivNextDay, 3);
        viewsWithIds.put(R.id.rvPayments, 4);
        viewsWithIds.put(R.id.paymentDueSeparator, 5);
        viewsWithIds.put(R.id.tvDueLabel, 6);
        viewsWithIds.put(R.id.tvDueAmount, 7);
    }

    public WalletDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: root at index 0, the mapped ids at 1 to 7, the views tagged binding_8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }
    private WalletDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match viewsWithIds because the base constructor takes the views in
        // field-name order: ivNextDay comes from slot 3, ivPreviousDay from 1, tvDueAmount from 7
        // and tvDueLabel from 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings found these views by their binding_8 to binding_15 tags; each tag is cleared
        // once the view is held in its field.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUiModel(app.wallet.day.WalletDayUIModel UiModel) {
        // Storing the field draws nothing by itself; bit 0x1 plus requestRebind make the next
        // executeBindings copy the model's strings.
        this.mUiModel = UiModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the variable with id 16 changed, the
        // same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setUiModel that arrives while the
        // views are being updated therefore raises a new bit and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.wallet.day.WalletDayUIModel uiModel = mUiModel;
        java.lang.String shifts = null;
        java.lang.String shiftAmount = null;
        java.lang.String rides = null;
        java.lang.String rideAmount = null;
        java.lang.String miscellaneous = null;
        java.lang.String miscAmount = null;
        java.lang.String total = null;
        java.lang.String totalDuePayment = null;
        java.lang.String error = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. Example: after setUiModel
        // the flags are 0x1, and 0x1 & 0x3 is 1, so every row is refreshed. With a null model all
        // nine strings stay null, so the views are emptied and the error row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (uiModel != null) {
                    // read uiModel.shifts, uiModel.shiftAmount, and so on for each row
                    shifts = uiModel.shifts;
                    shiftAmount = uiModel.shiftAmount;
                    rides = uiModel.rides;
                    rideAmount = uiModel.rideAmount;
                    miscellaneous = uiModel.miscellaneous;
                    miscAmount = uiModel.miscAmount;
                    total = uiModel.total;
                    totalDuePayment = uiModel.totalDuePayment;
                    error = uiModel.error;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, shifts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, shiftAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rides);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rideAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, miscellaneous);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, miscAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueAmount, totalDuePayment);
            // The error row is shown only when there is an error message.
            common.binding.ViewExtensionKt.setVisibility(this.mboundView15, error != null && !error.isEmpty());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, error);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises bit 0x2, which the 0x3 mask in executeBindings treats the same as a model
                // change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 16 and casts without checking, so an object that is not a
        // WalletDayUIModel under that id throws ClassCastException. Other ids return false to tell
        // the caller nothing was set.
        if (16 == variableId) {
            setUiModel((app.wallet.day.WalletDayUIModel) variable);
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
