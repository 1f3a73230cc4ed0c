/*
 * Concrete binding for a layout with a tab strip and a pager found by id and no expressions. Its
 * single dirty bit only tracks whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.airlift.rider.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Alerts and updates pager binding with no expressions; the fragment joins tabs and pager itself.
 */
public class FragmentAlertsUpdatesBindingImpl extends FragmentAlertsUpdatesBinding  {

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout mboundView0;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // mapBindings places the TabLayout at index 1 and the ViewPager at index 2; index 0 is the
        // root.
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.pager, 2);
    }

    public FragmentAlertsUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private FragmentAlertsUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the pager before the tabs, so bindings[2] goes ahead of
        // bindings[1].
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
                // Any non-zero value counts as pending; 0x1 is the only bit set here.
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
