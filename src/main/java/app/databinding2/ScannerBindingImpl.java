/*
 * Finds the root, scanner view, skip text and skip icon by id and passes them to the base, then
 * keeps just enough dirty-flag state to answer hasPendingBindings. setViewModel stores the model
 * without raising a flag or requesting a rebind, since no view depends on it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airlift.rider.R;

import app.order.scan.ScanViewModel;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Binding of fragment_qr_code: three views with ids and no binding expressions, so
 * executeBindings only clears the flags.
 */
public class ScannerBindingImpl extends ScannerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The indexes follow the base constructor's arguments: 1 is the scanner, 2 the skip text
        // and 3 the skip icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.ivSkip, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ZBarScannerView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root at index 0 is found without an id.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one pass, and that pass only clears the flag.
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
        // The model can't be set through setVariable; callers must use setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the super constructor but before the constructor body, so this
     * all-ones value is in place before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
