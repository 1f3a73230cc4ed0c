/*
 * Implements the update screen binding. setItem and setMovementMethod store their value, raise a
 * dirty bit and ask for a rebind, and executeBindings then writes only the parts whose bits are
 * set. The item's four strings go to the four text views and the movement method goes to the
 * description. The root is a ScrollView at index 0, and no view needs an id lookup, so mapBindings
 * gets no id map.
 */
package app.databinding2;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import alert.model.UpdateItem;

/**
 * Bit 1 means item changed, bit 2 movement method changed, bit 4 full rebind.
 */
public class LinkTextBindingImpl extends LinkTextBinding  {

    public final ScrollView mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll sets the single full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public LinkTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is at index 0 and the four bound TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Zero local fields: neither variable is observable, so changes arrive only through the
     * setters.
     */
    private LinkTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvWarehouse.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both the texts and the movement method.
        invalidateAll();
    }

    @Override
    public void setItem(UpdateItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Ids 7 and 12 are the same ones setVariable routes, so notifications match the variables
        // the setters serve.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMovementMethod(MovementMethod movementMethod) {
        this.mMovementMethod = movementMethod;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock; a setter that races with this pass sets a new bit and
        // triggers another pass.
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateItem item = this.mItem;
        String title = null;
        String date = null;
        String warehouse = null;
        String description = null;
        // 0x5 is the item bit (0x1) or the full-rebind bit (0x4). For example, after only
        // setMovementMethod the flags are 0x2, so 0x2 & 0x5 is 0 and the texts are left untouched.
        if ((flags & 0x5L) != 0 && item != null) {
            title = item.title;
            date = item.date;
            warehouse = item.warehouse;
            description = item.description;
        }
        // Runs even for a null item, writing null strings so that text from a previous item is
        // replaced.
        if ((flags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvDate, date);
            TextViewBindingAdapter.setText(this.tvWarehouse, warehouse);
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        // 0x6 is the movement-method bit (0x2) or the full-rebind bit (0x4). After setItem alone
        // (0x1), the description keeps its current movement method.
        if ((flags & 0x6L) != 0) {
            this.tvDescription.setMovementMethod(this.mMovementMethod);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing.
        if (7 == variableId) {
            setItem((UpdateItem) variable);
        } else if (12 == variableId) {
            setMovementMethod((MovementMethod) variable);
        } else {
            return false;
        }
        return true;
    }
}
