package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

/**
 * Wallet day binding with no expressions; the day fragment and its observer fill the views.
 */
public class WalletDayBindingImpl extends WalletDayBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final android.widget.LinearLayout mboundView0;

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
        // 8 slots: root at index 0 plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private WalletDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
