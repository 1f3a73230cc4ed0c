/*
 * Binds an alerts view model to a layout holding a title TextView and a RecyclerView. Its updates
 * list is appended to the RecyclerView's UpdatesAdapter, and its errorMessage text is shown in the
 * title. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock before updating the matching views.
 * Here bit 1 is the list and bit 2 the title, the reverse of AlertListBinding.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import alert.list.adapter.UpdateAdapter as UpdatesAdapter
import alert.viewmodel.AlertsViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

open class AlertUpdatesBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : FragmentUpdatesBinding(bindingComponent, root, 2) {
    // bits: 1 list data, 2 title data, 4 view model, 8 adapter, 16 everything
    var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val itemsList: RecyclerView
    val titleView: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * bindings holds the three views mapped from root in the order root layout, list, title.
     * invalidateAll at the end sets bit 16 so the first pass binds everything.
     */
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        itemsList = bindings[1] as RecyclerView
        itemsList.setTag(null)
        titleView = bindings[2] as TextView
        titleView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setUpdateItem(uup: AlertsViewModel?) {
        this.updateItem = uup
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        // Id 7 is the same id setVariable routes to this setter. Bit 4 falls in both masks 21 and
        // 22, so a new view model refreshes both the list and the title.
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setUpdateSection(upadater: UpdatesAdapter?) {
        this.updateSection = upadater
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    fun onChangeTitleData(livedata: Int): Boolean {
        if (livedata == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        } else
            return false
    }

    fun onChangeItemsData(livedata: Int): Boolean {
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
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Variable 1 is the adapter and 7 the view model, the ids the setters notify.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            1 -> setUpdateSection(value as UpdatesAdapter?)
            7 -> setUpdateItem(value as AlertsViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Slot 0 is the updates LiveData and slot 1 is errorMessage, matching the
     * updateLiveDataRegistration calls. Example: when updates emits, onChangeItemsData is called
     * with 0 and sets bit 1. In the next pass 1 and 21 = 1 refills the list, while 1 and 22 = 0
     * and 1 and 24 = 0 leave the title and adapter alone.
     */
    public override fun onFieldChange(real: Int, componentLifecycle: Any?, lifecycle: Int): Boolean {
        when (real) {
            0 -> return onChangeItemsData(lifecycle)
            1 -> return onChangeTitleData(lifecycle)
            else -> {
            }
        }
        return false
    }

    public override fun executeBindings() {
        val flags: Long
        // Taking and zeroing the bits together under the lock keeps any change made during the
        // bind for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        var aliveData: List<alert.model.UpdateItem>? = null
        var value: String? = null
        val viewModel = updateItem
        var updatedAdapter: UpdatesAdapter? = null
        if ((flags and 23L) != 0L) {
            if ((flags and 21L) != 0L) {
                val itemsData = if (viewModel != null) viewModel.updates else null
                updateLiveDataRegistration(0, itemsData)
                if (itemsData != null) {
                    aliveData = itemsData.value
                }
            }
            if ((flags and 22L) != 0L) {
                val errorMsgLLd = if (viewModel != null) viewModel.errorMessage else null
                updateLiveDataRegistration(1, errorMsgLLd)
                if (errorMsgLLd != null) {
                    value = errorMsgLLd.value
                }
            }
        }
        if ((flags and 24L) != 0L) {
            updatedAdapter = updateSection
        }

        // The adapter is set before the list is filled. On a pass that carries bit 8 or 16
        // together with the list bit, the items therefore go into the newly set adapter.
        if ((flags and 24L) != 0L) {
            itemsList.setAdapter(updatedAdapter)
        }
        if ((flags and 21L) != 0L) {
            val adapter = itemsList.getAdapter()
            // Items are appended to the adapter's existing items, and only when the current
            // adapter is an UpdatesAdapter and the LiveData holds a value.
            if (adapter is UpdatesAdapter && aliveData != null) {
               adapter.items.addAll(aliveData)
               adapter.notifyDataSetChanged()
            }
        }
        if ((flags and 22L) != 0L) {
            TextViewBindingAdapter.setText(titleView, value)
        }
    }
}
