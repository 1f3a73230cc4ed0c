/*
 * Binds the wallet month layout, which has no expressions. The constructor gathers the root and
 * five id'd views through mapBindings, and the binding cycle only sets and clears one dirty bit.
 * invalidateAll raises 0x1 and requests a rebind, executeBindings clears it without touching a
 * view, and hasPendingBindings is true only between the two.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airlift.rider.R;

/**
 * Wallet month binding with no expressions; the month fragment and its observers fill the views.
 */
public class WalletMonthBindingImpl extends WalletMonthBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.tvMonth, 2);
        viewsWithIds.put(R.id.ivNextMonth, 3);
        viewsWithIds.put(R.id.tvAmount, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
    }

    public WalletMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root at index 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private WalletMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow viewsWithIds: ivBack is 1, tvMonth 2, ivNextMonth 3, tvAmount 4 and
        // recyclerView 5. The base constructor's parameter order decides which slot goes in which
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * Reports any variable as set without storing it, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
