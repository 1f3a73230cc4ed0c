/*
 * Hosts ReferAFriendFragment straight in the content view with no layout of its own.
 */
package com.milania.courier.ui.referral

import android.os.Bundle
import app.report.BaseActivity
import com.airlift.rider.R

/**
 * My referrals, opened from the drawer: hosts the refer-a-friend screen.
 */
class MyReferralsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.menu_my_referrals)
        showNavigationIconAllTime()
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // replacing again would build it twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ReferAFriendFragment())
                .commit()
        }
    }
}
