/*
 * Concrete binding for an order list row layout, built on the order list item binding: it maps
 * twenty-two identified views plus the root and passes them to the superclass constructor. No
 * values are bound, so executeBindings only clears the dirty flag, and setVariable accepts every
 * id without storing anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class OrderDetailBindingImpl extends OrderListItemBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    /**
     * Goes from -1 at construction to 0x1 after invalidateAll and to 0 after executeBindings;
     * every read and write holds this object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvOrderId, 1);
        viewsWithIds.put(R.id.tvState, 2);
        viewsWithIds.put(R.id.tvBags, 3);
        viewsWithIds.put(R.id.topSeparator, 4);
        viewsWithIds.put(R.id.bgRacks, 5);
        viewsWithIds.put(R.id.tvRacksTitle, 6);
        viewsWithIds.put(R.id.tvRacks, 7);
        viewsWithIds.put(R.id.ivAddressLocation, 8);
        viewsWithIds.put(R.id.tvAddress, 9);
        viewsWithIds.put(R.id.ivNavigation, 10);
        viewsWithIds.put(R.id.ivPaymentType, 11);
        viewsWithIds.put(R.id.tvPaymentType, 12);
        viewsWithIds.put(R.id.tvOrderAmount, 13);
        viewsWithIds.put(R.id.tvCardAmount, 14);
        viewsWithIds.put(R.id.botSeparator, 15);
        viewsWithIds.put(R.id.tvInstructionsTitle, 16);
        viewsWithIds.put(R.id.tvInstructions, 17);
        viewsWithIds.put(R.id.cgInstruction, 18);
        viewsWithIds.put(R.id.btnPickOrder, 19);
        viewsWithIds.put(R.id.btnOrderDetails, 20);
        viewsWithIds.put(R.id.disabledView, 21);
        viewsWithIds.put(R.id.botSpacing, 22);
    }

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-three slots: the root at 0 and slots 1 to 22 filled from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the layout ids, not slot order: bgRacks (5),
        // botSeparator (15), botSpacing (22), btnOrderDetails (20), btnPickOrder (19),
        // cgInstruction (18), disabledView (21) and so on to tvState (2). A new view needs a map
        // entry, a larger slot count in mapBindings and an argument at the matching position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the keyed dataBinding tag set next lets this binding be
        // found from the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until that rebind has run.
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
    public boolean setVariable(int variableId, Object variable) {
        // The row has no variables, so every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
