/*
 * Binds the shift notification dialog's layout, which has nothing to compute. The constructor
 * collects the root and four id'd views through mapBindings and passes the four to
 * ShiftDialogBinding's fields. After that, the binding cycle only moves dirtyFlags: invalidateAll
 * sets the single bit and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airlift.rider.R;

/**
 * Shift notification dialog binding with no expressions; the dialog fills the views itself.
 */
public class ShiftDialogBindingImpl extends ShiftDialogBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.tvShiftNotificationTitle, 4);
        viewsWithIds.put(R.id.tvShiftNotificationMessage, 3);
        viewsWithIds.put(R.id.btnShiftNotification, 1);
    }

    public ShiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at index 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ShiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is watched. The slots follow
        // viewsWithIds: the button is slot 1, the icon 2, the message 3 and the title 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so it is not read as a binding tag again;
        // setRootTag then records this binding on the root view.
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
     * Reports any variable as set without storing it, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
