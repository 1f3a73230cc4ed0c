package com.milania.courier.ui.badges

import android.os.Bundle
import com.airlift.rider.R
import app.report.BaseActivity
import app.home.state.TabType

/*
    BadgesActivity to show the badge details to Rider
 */
class BadgesActivity : BaseActivity() {
    /**
     * Maps each tab to its screen; the other TabType values leave the screen as it is.
     */
    public override fun onScreenStateChanged(screenState: TabType) {
        when(screenState) {
            TabType.HOME -> showHome()
            TabType.ALERTS -> showAlerts()
            TabType.WALLET -> showWallet()
            else -> {
            }
        }
    }

    /*
        Init on call of onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badges)
        // Shows the up arrow in the action bar, when there is one.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.badges)
    }
}
