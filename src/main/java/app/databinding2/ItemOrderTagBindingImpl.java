/*
 * Concrete binding for the order tag row. setTagText stores the text and sets bit 0x1, while
 * invalidateAll sets bit 0x2, and both ask the base class for a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the lock. If either bit was set, it pushes
 * mTagText into tvTag.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of item_order_tag: the root and the text tagged binding_1, which shows tagText.
 */
public class ItemOrderTagBindingImpl extends ItemOrderTagBinding {

    @NonNull
    private final FrameLayout mboundView0;

    public ItemOrderTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: index 0 for the root and index 1 for the tagged text
        // view, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOrderTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags are cleared on the root and on tvTag, the two views that mapBindings placed in
        // the array.
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it replaces the initial all-ones value. The 0x2
            // bit alone is enough to pass the 0x3 check in executeBindings.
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
        // Every variable id is refused, so tagText can only be changed through setTagText.
        return false;
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested after the flag is set, so the pass that runs always sees the 0x1
        // bit and the new text.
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
        String tagText = mTagText;
        // Both bits lead to the same write. For example, a setTagText("New") gives flags 0x1 and
        // writes "New", and a later invalidateAll gives 0x2 and rewrites the same text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagText
        flag 1 (0x2L): null
    flag mapping end*/
}
