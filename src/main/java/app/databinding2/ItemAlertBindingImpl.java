/*
 * Generated binding that copies four strings from the current AlertItem into the row's text views
 * whenever the item is set or the binding is invalidated. setItem sets bit 1 and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags and writes all four views when either bit
 * is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import alert.model.AlertItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAlertBindingImpl extends ItemAlertBinding {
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 7 is the variable id for the item, the same id that setItem passes to
        // notifyPropertyChanged.
        if (7 == i) {
            setItem((AlertItem) obj);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlertItem alertItem = this.item;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // With a null item, all four strings stay null and the views get null text.
        if ((j & 3) != 0 && alertItem != null) {
            str = alertItem.date;
            str2 = alertItem.title;
            str3 = alertItem.warehouse;
            str4 = alertItem.description;
        }
        if ((j & 3) != 0) {
            // Fields go to views crosswise: titleView shows the date, dateView the description,
            // subtitleView the title and messageView the warehouse.
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.dateView, str4);
            TextViewBindingAdapter.setText(this.subtitleView, str2);
            TextViewBindingAdapter.setText(this.messageView, str3);
        }
    }

    public ItemAlertBindingImpl(androidx.databinding.DataBindingComponent eVar, View view) {
        // No id map is given, so all five views are found by binding tags: slot 0 root, 1 title, 2
        // message, 3 subtitle, 4 date.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 5, null, null));
    }

    private ItemAlertBindingImpl(androidx.databinding.DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, 0, (TextView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AlertItem alertItem) {
        this.item = alertItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
