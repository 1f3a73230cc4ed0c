/*
 * Generated binding for the complaint form that binds no expressions. It maps the layout's views
 * by id into an array and tags itself on the root, and its rebind pass only clears the dirty
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

public class ComplaintFormBindingImpl extends ComplaintFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. executeBindings has no views to refresh, so any set
            // bit is simply cleared.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observable is registered (the base gets a count of 0), so no field change
        // is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Eleven views get slots 1 to 11. mapBindings fills a 12-slot array whose slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.tvSubType, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.etOrderNumber, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.etIssueDetails, 8);
        sViewsWithIds.put(R.id.buttonUploadPhoto, 9);
        sViewsWithIds.put(R.id.imgProfile, 10);
        sViewsWithIds.put(R.id.buttonSubmit, 11);
    }

    public ComplaintFormBindingImpl(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 12, null, sViewsWithIds));
    }

    private ComplaintFormBindingImpl(androidx.databinding.DataBindingComponent eVar, View view, Object[] objArr) {
        // Slots reach the base in its parameter order: submit button 11, upload button 9, issue
        // details 8, order number 6, image 10, then text views 1, 3, 5, 7, 4 and 2.
        super(eVar, view, 0, (Button) objArr[11], (Button) objArr[9], (EditText) objArr[8], (EditText) objArr[6], (ImageView) objArr[10], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
