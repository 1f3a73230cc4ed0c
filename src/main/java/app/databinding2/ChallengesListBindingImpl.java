/*
 * Generated binding for the challenges list: it shows a progress bar while the view model's
 * loading LiveData is true and puts the error event's text into titleView, showing that view only
 * when the text is non-null. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Bits: 1 loading changed, 2 error changed, 4 view model replaced, 8 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

import app.audio.Event;
import app.norvitor.ui.NorviTorViewModel;
import com.milania.courier.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChallengesListBindingImpl extends ChallengesListBinding {
    /**
     * Maps the layout ids of views without binding expressions to their slot in the array filled
     * by mapBindings. Slots 0 to 2 are the tagged root, title and progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces both the loading and error sections, because masks 0xd and 0xe
            // both include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the loading LiveData and id 1 the error LiveData, matching the ids
        // passed to updateLiveDataRegistration in executeBindings.
        if (i == 0) {
            return onChangeViewModelLoading(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelError(i2);
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NorviTorViewModel norviTorViewModel = this.viewModel;
        String errorText = null;
        boolean hasError = false;
        boolean loading;
        // 0xd covers loading, view model or full invalidation; 0xe covers error, view model or
        // full invalidation. For example, a loading change alone sets bit 1, so only the progress
        // bar branch runs.
        if ((j & 0xfL) != 0) {
            if ((j & 0xdL) != 0) {
                LiveData<Boolean> loadingData;
                if (norviTorViewModel != null) {
                    loadingData = norviTorViewModel.loading;
                } else {
                    loadingData = null;
                }
                // Re-registers the observer on the current LiveData, so replacing the view model
                // moves observation to the new object; a null LiveData stops observing.
                updateLiveDataRegistration(0, loadingData);
                // A null LiveData or a null value unboxes to false, which hides the progress bar.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((j & 0xeL) != 0) {
                LiveData<Event<String>> errorData;
                if (norviTorViewModel != null) {
                    errorData = norviTorViewModel.error;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(1, errorData);
                Event<String> errorEvent;
                if (errorData != null) {
                    errorEvent = errorData.getValue();
                } else {
                    errorEvent = null;
                }
                if (errorEvent != null) {
                    errorText = errorEvent.content;
                }
                if (errorText != null) {
                    hasError = true;
                }
            }
        } else {
            loading = false;
        }
        if ((j & 0xdL) != 0) {
            AppUtils.setVisible(this.mboundView2, loading);
        }
        if ((j & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, errorText);
            AppUtils.setVisible(this.titleView, hasError);
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvChallenges, 4);
    }

    public ChallengesListBindingImpl(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 5, null, sViewsWithIds));
    }

    private ChallengesListBindingImpl(androidx.databinding.DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, 2, (RecyclerView) objArr[4], (TextView) objArr[1], (Toolbar) objArr[3]);
        // All bits are set until invalidateAll narrows them to 8 at the end of construction.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[2];
        this.mboundView2 = progressBar;
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(NorviTorViewModel norviTorViewModel) {
        this.viewModel = norviTorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 15 is the variable id for the view model; setVariable checks the same id.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((NorviTorViewModel) variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int i) {
        // Only a whole-object change, field id 0, marks the loading section dirty; other ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
