/*
 * Maps the dialog's root and OK button into the binding and keeps the dirty-flag bookkeeping the
 * binding library expects, even though there is no data to write. invalidateAll and
 * executeBindings only set and clear a single flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airlift.rider.R;

/**
 * Location dialog binding with no expressions; the dialog sets the button's listener itself.
 */
public class LocationDialogBindingImpl extends LocationDialogBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Root LinearLayout taken from binding index 0.
     */
    public final LinearLayout mboundView0;

    /**
     * All bits are set at construction; invalidateAll narrows this to 0x1 and the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.okButton, 1);
    }

    public LocationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root at index 0 plus the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private LocationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so clearing the flags is enough for hasPendingBindings to
        // report false afterwards.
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
