/*
 * Concrete binding for the wallet home layout, which has a LinearLayout root and no expressions.
 * The dirty flag only marks a pending rebind: invalidateAll sets it, and executeBindings clears it
 * and writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

/**
 * Wallet home binding with no expressions and no mapped views.
 */
public class FragmentWalletHomeBindingImpl extends FragmentWalletHomeBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final android.widget.LinearLayout mboundView0;

    /**
     * -1 reads as pending in hasPendingBindings until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
    }

    public FragmentWalletHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }
    private FragmentWalletHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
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
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
