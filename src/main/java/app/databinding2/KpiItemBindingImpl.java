/*
 * Fills a KPI row from a Kpi. setKpi stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads progress, target, label and fulfilled text and writes them into the
 * progress bar, the completion icon and two text views. The completion icon is shown only when
 * progress is exactly 100. All five views are found from layout tags, so no id table is needed,
 * and mDirtyFlags is shared by the setter, invalidateAll and executeBindings under the object's
 * lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Kpi;

public class KpiItemBindingImpl extends KpiItemBinding  {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView completedIcon;
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  public KpiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing null for the id table makes mapBindings fill all 5 slots from tags: root 0, target
    // text 1, fulfilled text 2, icon 3 and progress bar 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private KpiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.completedIcon = (android.widget.ImageView) bindings[3];
    this.completedIcon.setTag(null);
    this.progressBar = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4];
    this.progressBar.setTag(null);
    this.fulfilledText.setTag(null);
    this.targetText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 5 is handled. Its value must be a Kpi or the cast throws, and any other id
        // returns false.
        if (5 == variableId) {
            setKpi((Kpi) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setKpi(@Nullable Kpi kpi) {
    this.mKpi = kpi;
    synchronized(this) {
      // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a setKpi call made during this pass mark a new
      // pass instead of being wiped.
      mDirtyFlags = 0;
    }
    int kpiProgress = 0;
    java.lang.String stringFormatTargetTextAndroidStringTargetLabelFormatterKpiTarget = null;
    Kpi kpi = mKpi;
    java.lang.String kpiFulfilled = null;
    java.lang.String kpiLabel = null;
    boolean kpiProgressEquals100 = false;
    int kpiProgressEquals100ViewVISIBLEViewGONE = 0;
    java.lang.String kpiTarget = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null kpi leaves progress at 0 and all strings null, and these are still
                // written. The bar gets 0 and the icon is hidden.
                if (kpi != null) {
                    // read kpi.progress
                    kpiProgress = kpi.getProgress();
                    // read kpi.target
                    kpiTarget = kpi.getTarget();
                    // read kpi.label
                    kpiLabel = kpi.getLabel();
                    // read kpi.fulfilled
                    kpiFulfilled = kpi.getFulfilled();
                }


                // read (kpi.progress) == (100)
                kpiProgressEquals100 = (kpiProgress) == (100);
                // read String.format(targetText.getResources().getString(R.string.target_label_formatter),kpiTarget,kpiLabel)
                stringFormatTargetTextAndroidStringTargetLabelFormatterKpiTarget = String.format(targetText.getResources().getString(R.string.target_label_formatter), kpiTarget, kpiLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(kpiProgressEquals100) {
                        // Bits 0x8 and 0x4 record which branch of the visibility choice was taken;
                        // they are set only in the local copy of the flags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read kpi.progress == 100 ? View.VISIBLE : View.GONE
                kpiProgressEquals100ViewVISIBLEViewGONE = ((kpiProgressEquals100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x3L) != 0) {

        this.completedIcon.setVisibility(kpiProgressEquals100ViewVISIBLEViewGONE);
        // The raw progress value goes to the bar without scaling.
        this.progressBar.setProgress(kpiProgress);
        TextViewBindingAdapter.setText(this.fulfilledText, kpiFulfilled);
        TextViewBindingAdapter.setText(this.targetText, stringFormatTargetTextAndroidStringTargetLabelFormatterKpiTarget);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): kpi
      flag 1 (0x2L): null
      flag 2 (0x4L): kpi.progress == 100 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): kpi.progress == 100 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
