/*
 * Concrete binding for a wallet month row: it maps the card root and four text views, passes the
 * text views up in the abstract class's order and registers itself on the root. The row binds no
 * values, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airlift.rider.R;

public class ItemWalletMonthBindingImpl extends ItemWalletMonthBinding  {

    public final androidx.cardview.widget.CardView cardView;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDate, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvData, 3);
        viewsWithIds.put(R.id.tvPrice, 4);
    }

    public ItemWalletMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at 0 and the four id-mapped text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ItemWalletMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass order tvData, tvDate, tvPrice, tvTitle, which is slots 3,
        // 1, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind; until it has run, hasPendingBindings returns true.
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id, and the value is ignored.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
