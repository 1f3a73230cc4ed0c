/*
 * Concrete binding for the pending-deposits dialog: setDepositsAdapter and setTotalAmount store
 * their value, set their own dirty bit and request a rebind, and executeBindings then applies only
 * the parts whose bits are set. The adapter goes to the deposits list and the total string becomes
 * the total view's text. setVariable routes ids 1 and 13 to the two setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class PendingDepositsDialogBindingImpl extends PendingDepositsDialogBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 0x1 is the adapter, 0x2 the total and 0x4 the full refresh set by invalidateAll; the
     * value starts at -1 and is reset to 0x4 by the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivShiftNotification, 3);
        viewsWithIds.put(R.id.tvShiftNotificationTitle, 4);
        viewsWithIds.put(R.id.tvTotalLabel, 5);
        viewsWithIds.put(R.id.btnDepositing, 6);
    }

    public PendingDepositsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the bound list and total view at 1 and 2, which are not in
        // the id map, and the four id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private PendingDepositsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.depositsList.setTag(null);
        this.totalView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDepositsAdapter(app.deposit.adapter.DepositListAdapter DepositsAdapter) {
        this.mDepositsAdapter = DepositsAdapter;
        synchronized(this) {
            // Or-ing keeps any bit already pending, so setting both values before a rebind applies
            // both of them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTotalAmount(java.lang.String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step and the two values are read after it, so
        // a setter racing this pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.deposit.adapter.DepositListAdapter depositsAdapter = mDepositsAdapter;
        java.lang.String totalAmount = mTotalAmount;

        if ((dirtyFlags & 0x5L) != 0) {
            // a null adapter leaves the current one in place
            if (depositsAdapter != null) {
                this.depositsList.setAdapter(depositsAdapter);
            }
        }
        // Mask 0x6 is the total bit plus the full refresh; after only setTotalAmount the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the adapter is left alone, while 0x2 & 0x6 writes the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalAmount);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setDepositsAdapter((app.deposit.adapter.DepositListAdapter) variable);
            return true;
        }
        if (13 == variableId) {
            setTotalAmount((java.lang.String) variable);
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): depositsAdapter
        flag 1 (0x2L): totalAmount
        flag 2 (0x4L): null
    flag mapping end*/
}
