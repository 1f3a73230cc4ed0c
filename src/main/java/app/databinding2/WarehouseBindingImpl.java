/*
 * Concrete binding, built on the home fragment binding, for a layout with a map view, three
 * buttons, a floating action button and a timer view under a constraint layout root. It maps those
 * views, passes them up and registers itself on the root; with no bound values, executeBindings
 * only clears the flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class WarehouseBindingImpl extends HomeFragmentBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mapView, 1);
        viewsWithIds.put(R.id.atWarehouse, 2);
        viewsWithIds.put(R.id.btnReturning, 3);
        viewsWithIds.put(R.id.away, 4);
        viewsWithIds.put(R.id.timerView, 5);
        viewsWithIds.put(R.id.fabChallenges, 6);
    }

    public WarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private WarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids: atWarehouse (2), away (4),
        // btnReturning (3), fabChallenges (6), mapView (1), timerView (5). Each cast must match
        // the view declared in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (com.milania.courier.ui.breaktimer.TimerView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Accepts any id and value and returns true.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
