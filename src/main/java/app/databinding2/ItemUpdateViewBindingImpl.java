/*
 * Concrete binding for the update row. setItem, or setVariable with id 7, stores the item, sets
 * bit 0x1, notifies listeners and requests a rebind. The rebind then copies the item's four
 * strings into the TextViews. The constructor clears each view's tag, sets the root tag and calls
 * invalidateAll, so the views are bound even if setItem is never called.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alert.model.UpdateItem;

/**
 * Bit 1 means item changed and bit 2 means full rebind; the 3 mask covers both.
 */
public class ItemUpdateViewBindingImpl extends ItemUpdateViewBinding  {

    public final ConstraintLayout mboundView0;

    /**
     * Begins with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    public ItemUpdateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no ids map, the root is at index 0 and the four bound TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemUpdateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView.setTag(null);
        this.warehouseView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(UpdateItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires property id 7 for listeners, the same id that setVariable maps to the item.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are read and reset inside the lock. A setItem that arrives during the
            // rebind therefore sets a fresh bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateItem item = this.mItem;
        String date = null;
        String warehouse = null;
        String title = null;
        String description = null;
        // With a null item the four strings stay null, so a rebind with 0x1 or 0x2 set clears
        // every view. For example, flags 0x1 and an item with title "A" write "A" to titleView.
        if ((flags & 0x3L) != 0 && item != null) {
            date = item.date;
            warehouse = item.warehouse;
            title = item.title;
            description = item.description;
        }
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.warehouseView, warehouse);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, description);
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
        // Any other id returns false and leaves the item unchanged. A value of another type passed
        // with id 7 fails the UpdateItem cast.
        if (7 == variableId) {
            setItem((UpdateItem) variable);
            return true;
        }
        return false;
    }
}
