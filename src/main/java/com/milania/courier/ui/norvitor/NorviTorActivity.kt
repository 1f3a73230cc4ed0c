/*
 * Builds the bonus detail by hand. It observes loading, error and state on the view model. Each
 * NorviTorDetail state clears the container, then adds one TextView per bonus followed by one
 * disabled CheckBox per step. The fetch starts after all three observers are attached.
 */
package com.milania.courier.ui.norvitor

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.audio.EventObserver
import app.norvitor.state.SignUpState
import app.norvitor.ui.NorviTorViewModel
import app.report.BaseActivity
import com.airlift.rider.R
import com.milania.courier.util.AppUtils

/**
 * The NorviTor sign-up bonus: each bonus with its amount and the steps done and still to do.
 */
class NorviTorActivity : BaseActivity() {

    lateinit var viewModel: NorviTorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_norvitor)
        title = getString(R.string.menu_challenges)
        showNavigationIconAllTime()
        val list = findViewById<LinearLayout>(R.id.norviTorList)
        viewModel.loading.observe(this) { if (it) showLoading() else hideLoading() }
        viewModel.error.observe(this, EventObserver<String> { AppUtils.showErrorToast(this, it) })
        viewModel.state.observe(this) { state ->
            if (state is SignUpState.NorviTorDetail) {
                // Clearing first keeps a repeated state from adding a second copy of every row.
                list.removeAllViews()
                for (bonus in state.list) {
                    list.addView(TextView(this).apply {
                        // The bonus name and its Int amount fill the norvitor_bonus format string.
                        text = getString(R.string.norvitor_bonus, bonus.name, bonus.amount)
                    })
                    for (step in bonus.data) {
                        list.addView(CheckBox(this).apply {
                            text = step.name
                            isChecked = step.isCompleted
                            // Disabled, so the box only shows the step's isCompleted from the
                            // server and a tap cannot change it.
                            isEnabled = false
                        })
                    }
                }
            }
        }
        viewModel.fetchNorviTorDetail()
    }
}
