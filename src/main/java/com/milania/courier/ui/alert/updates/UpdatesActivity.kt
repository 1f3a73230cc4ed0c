/*
 * Shows one update item in a scrollable text layout. onCreate binds the layout, enables the up
 * button and sets the title. When the launching intent has extras, it also reads the item stored
 * under "UPDATE_ITEM_EXTRA" and gives the binding a scrolling movement method. render dispatches
 * on the tab state.
 */
package com.milania.courier.ui.alert.updates

import alert.model.UpdateItem
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.databinding.DataBindingUtil
import app.databinding2.LinkTextBinding
import app.home.state.TabType
import app.report.BaseActivity
import com.airlift.rider.R

class UpdatesActivity : BaseActivity() {

    lateinit var binding: LinkTextBinding

    /**
     * Each of the three list states maps to one render call; the other states render nothing.
     */
    override fun render(screenState: TabType) {
        when (screenState) {
            TabType.OPEN -> {
                renderOpen()
            }
            TabType.SEEN -> {
                renderSeen()
            }
            TabType.EMPTY -> {
                renderEmpty()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before the extras block below writes item and
        // movementMethod into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_updates)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = getString(R.string.title_alerts_updates)

        // With no extras at all, the layout stays bound but receives neither an item nor a
        // movement method.
        intent.extras?.let {
            // The cast is non-nullable, so extras that lack this key or hold another type end in
            // an exception rather than an empty screen.
            binding.item = it.getSerializable("UPDATE_ITEM_EXTRA") as UpdateItem
            binding.movementMethod = ScrollingMovementMethod()
        }
    }
}
