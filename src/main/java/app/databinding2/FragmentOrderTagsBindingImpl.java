/*
 * Binds the orderTags adapter to the order tags list. setOrderTags stores the adapter and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings applies the current adapter whenever either bit
 * is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.order.tags.TagAdapter;

/**
 * Binding of fragment_order_tags: the root and the list tagged binding_1, whose adapter is the
 * orderTags variable.
 */
public class FragmentOrderTagsBindingImpl extends FragmentOrderTagsBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: index 0 is the root and index 1 is the list, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentOrderTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrderTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setOrderTags(@Nullable TagAdapter OrderTags) {
        // The adapter is stored first and flagged next; it reaches the list only when
        // executeBindings runs.
        this.mOrderTags = OrderTags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagAdapter orderTags = mOrderTags;
        // Example: after setOrderTags(a), dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // list gets a. After invalidateAll, 0x2 also passes, and the stored adapter, possibly
        // null, is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvOrderTags.setAdapter(orderTags);
        }
    }

    /**
     * All bits are set at first, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTags
        flag 1 (0x2L): null
    flag mapping end*/
}
