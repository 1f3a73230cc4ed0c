/*
 * Hosts the authentication navigation graph and links the navigation host to the action bar. When
 * launched with OTP_EXTRA set to true, the graph opens at the OTP screen.
 */
package com.milania.courier.ui.auth

import android.os.Bundle
import app.report.BaseActivity
import app.home.state.TabType
import androidx.navigation.findNavController
import com.airlift.rider.R
import navigation.host.setup.utils.setupNavHost

class AuthActivity : BaseActivity() {

    override fun onScreenStateChanged(screenState: TabType) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Started for the OTP step after login, the graph starts there instead of at change password.
        if (intent.getBooleanExtra(OTP_EXTRA, false)) {
            // The graph is assigned back after startDestination changes so the controller rebuilds
            // from the OTP destination.
            findNavController(R.id.auth_nav_host).run { graph = graph.apply { startDestination = R.id.nav_otp } }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupNavHost(this, R.id.auth_nav_host)
    }

    companion object {
        const val OTP_EXTRA = "OTP_EXTRA"
    }
}
