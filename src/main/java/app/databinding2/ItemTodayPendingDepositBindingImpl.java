/*
 * Concrete binding for the pending deposit row. It finds the root LinearLayout and the two
 * TextViews by id and binds no values itself. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

/**
 * Pending deposit row binding with no expressions; DepositListAdapter fills the views.
 */
public class ItemTodayPendingDepositBindingImpl extends ItemTodayPendingDepositBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvOrderNumber, 1);
        viewsWithIds.put(R.id.tvDepositAmount, 2);
    }

    public ItemTodayPendingDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at index 0 plus the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private ItemTodayPendingDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is tvDepositAmount and bindings[1] is tvOrderNumber. These match the indexes
        // in viewsWithIds and the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views. The only effect is clearing the flag, so
        // hasPendingBindings turns false after the first pass.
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
