/*
 * Pushes an alerts view model's errorMessage text into a title TextView and appends its alerts
 * list to the RecyclerView's adapter. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose masks match. The LiveData slot ids given to
 * updateLiveDataRegistration come back as the first argument of onFieldChange, which ties each
 * observed value to its own dirty bit.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import alert.list.adapter.AlertAdapter as AlertsAdapter
import alert.viewmodel.AlertsViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

open class AlertListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentAlertsBinding(bindingComponent, root, 2, bindings[1] as RecyclerView) {
    // bits: 1 title data, 2 list data, 4 view model, 8 adapter, 16 everything
    var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val titleView: TextView

    /**
     * Called for the alerts LiveData (slot 1). The id 0 it checks sets bit 2 and returns true so a
     * rebind is scheduled; any other id is ignored.
     */
    fun onLayoutChanged(layoutResID: Int): Boolean {
        if (layoutResID == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    fun onChangeTitleData(livedata: Int): Boolean {
        if (livedata == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        } else
            return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else
                return false
        }
    }

    override fun invalidateAll() {
        // Overwrites the bits with 16, which lies in every mask executeBindings tests (23, 21, 22,
        // 24), so the next pass refreshes the title, the list and the adapter.
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Variable 1 is the adapter and 7 the view model, the ids the setters notify.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            1 -> setAlertSection(value as AlertsAdapter?)
            7 -> setAlertItem(value as AlertsViewModel?)
            else -> return false
        }
        return true
    }

    override fun setAlertSection(alertSection: AlertsAdapter?) {
        this.alertSection = alertSection
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(real: Int, componentLifecycle: Any?, lifecycle: Int): Boolean {
        when (real) {
            0 -> return onChangeTitleData(lifecycle)
            1 -> return onLayoutChanged(lifecycle)
            else -> {
            }
        }
        return false
    }

    /**
     * Bit 4 lies in masks 21 and 22 but not in 24. With flags 4, 4 and 21 = 4 and 4 and 22 = 4, so
     * the title and list are reread from the new view model, while 4 and 24 = 0 leaves the adapter
     * as it is.
     */
    override fun setAlertItem(aa: AlertsViewModel?) {
        this.alertItem = aa
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val flags: Long
        // Reading and clearing the bits in one locked step means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        var value: String? = null
        val viewModel = alertItem
        var aliveData: List<alert.model.AlertItem>? = null
        var updatedAdapter: AlertsAdapter? = null
        if ((flags and 23L) != 0L) {
            if ((flags and 21L) != 0L) {
                val errorMsgLLd = if (viewModel != null) viewModel.errorMessage else null
                // Registering on each title pass moves the observer to the current view model's
                // errorMessage. With a null view model, value stays null and the title is cleared.
                updateLiveDataRegistration(0, errorMsgLLd)
                if (errorMsgLLd != null) {
                    value = errorMsgLLd.value
                }
            }
            if ((flags and 22L) != 0L) {
                val itemsData = if (viewModel != null) viewModel.alerts else null
                updateLiveDataRegistration(1, itemsData)
                if (itemsData != null) {
                    aliveData = itemsData.value
                }
            }
        }
        if ((flags and 24L) != 0L) {
            updatedAdapter = alertSection
        }
        if ((flags and 21L) != 0L) {
            TextViewBindingAdapter.setText(titleView, value)
        }
        if ((flags and 22L) != 0L) {
            val adapter = alertsList.getAdapter()
            // Items are appended only when the RecyclerView already holds an AlertsAdapter and the
            // LiveData has a value; otherwise the list is skipped.
            if (adapter is AlertsAdapter && aliveData != null) {
               adapter.items.addAll(aliveData)
               adapter.notifyDataSetChanged()
            }
        }
        if ((flags and 24L) != 0L) {
            alertsList.setAdapter(updatedAdapter)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleView = bindings[2] as TextView
        titleView.setTag(null)
        alertsList.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
