/*
 * Concrete binding for the shifts fragment layout: it finds the layout's views, hands them to the
 * abstract binding and registers itself on the root view. The layout binds no values, so the dirty
 * flags only track whether a rebind requested by invalidateAll, as at construction, is still
 * pending; executeBindings clears them without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class FragmentShiftsBindingImpl extends FragmentShiftsBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1;
     * every read and write holds this object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMyShiftsTitle, 1);
        viewsWithIds.put(R.id.tvShiftDate, 2);
        viewsWithIds.put(R.id.btnPickShifts, 3);
        viewsWithIds.put(R.id.rvTodayShifts, 4);
        viewsWithIds.put(R.id.tvNoShifts, 5);
        viewsWithIds.put(R.id.buttonCreate, 6);
    }

    public FragmentShiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a seven-slot array: slot 0 is the root itself
        // and slots 1 to 6 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private FragmentShiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the create button and index 3 the pick-shifts button, in the superclass
        // order createShiftButton, pickShiftsButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // shiftsLayout is slot 0, the root, so this clears the root's plain tag; the keyed
        // dataBinding tag set next is separate from it.
        this.shiftsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
