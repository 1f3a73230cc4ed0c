/*
 * Hosts the home screen: a bottom navigation bar tied to a NavController, with navigation driven
 * by tab-state changes, notification intents and view-model events. setupNavigation binds the
 * controller, swaps the bar's item listener, observes the shared view model's redirection and
 * alert events, and then acts on any alert or update extra in the current intent. It runs in
 * onCreate and again whenever the home tab state arrives. The companion forwards static calls to
 * an instance so helper classes can drive navigation.
 */
package com.milania.courier.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.airlift.rider.R
import app.report.BaseActivity
import alert.updates.ui.AlertUpdatesArgs
import com.milania.courier.ui.alert.updates.api.Redirection
import alert.model.ListTab
import app.home.shift.*
import app.home.state.TabType
import app.ui.alert.updates.UpdatesViewModel
import app.wallet.home.WalletHomeFragmentArgs
import com.milania.courier.ui.orders.OrderListActivity
import com.milania.courier.ui.trip.TripActivity
import kotlinx.android.synthetic.main.activity_status.*

class HomeActivity : BaseActivity() {

    lateinit var sharedHomeViewModel: UpdatesViewModel
    // Assigned in setupNavigation; every navigate call below depends on that having run, which
    // onCreate ensures.
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_status)

        setupNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the launching intent, and
        // handleNotificationIntent would read its old extras instead of the new ones.
        setIntent(intent)
        handleNotificationIntent()
    }

    override fun onScreenStateChanged(screenState: TabType) {
        // Any TabType not listed falls into the empty else branch and is ignored.
        when (screenState) {
            TabType.HOME -> {
                setupNavigation()
                // Looks through the nav host fragment to the fragment it currently shows. If that
                // is HomeFragment, its data is reloaded in place; otherwise the app navigates to
                // the home destination.
                when (val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment) {
                    is HomeFragment -> {
                        fragment.loadHomeData()
                    }
                    else -> {
                        navController.navigate(R.id.nav_home)
                    }
                }
            }

            TabType.SHIFTS -> showLoading()

            TabType.ALERTS -> showError()

            // The rider's state has moved on: at the warehouse to the trip screen, on a trip to its
            // order list.
            TabType.WAREHOUSE -> startActivity(Intent(this, TripActivity::class.java))

            TabType.ORDERS -> startActivity(Intent(this, OrderListActivity::class.java))

            else -> {
            }
        }
    }

    // The location-settings dialog answers to this activity (LocationHelper asks with code 123);
    // Home's fragment handles the answer.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The visible fragment is found the same way as in onScreenStateChanged; if it is not
        // HomeFragment, the result is not forwarded.
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? HomeFragment)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    fun openAlertsTab(position: Int) {
        // The position picks the tab of the alerts screen; handleNotificationIntent passes 0 for
        // an alert push and 1 for an update push.
        navController.navigate(R.id.nav_alerts_updates, AlertUpdatesArgs(position).toBundle())
    }

    fun navigateToWallet(redirection: Redirection) {
        navController.navigate(R.id.nav_wallet_home, WalletHomeFragmentArgs(redirection).toBundle())
    }

    fun monthlyWalletRedirection(): Redirection {
        // The redirection is stamped with the current wall-clock time, so two calls a second apart
        // give timestamps about 1000 ms apart.
        return Redirection(ListTab.MONTHLY_WALLET.value, System.currentTimeMillis())
    }

    private fun handleNotificationIntent() {
        // Only the first matching extra is handled. Removing it afterwards stops a later call,
        // such as setupNavigation running again for the home tab, from opening the alerts screen a
        // second time.
        when {
            intent.hasExtra("ALERT_PN") -> {
                openAlertsTab(0)
                intent?.removeExtra("ALERT_PN")
            }

            intent.hasExtra("UPDATE_PN") -> {
                openAlertsTab(1)
                intent?.removeExtra("UPDATE_PN")
            }
        }
    }

    fun selectHomeTab() {
        // Navigates only when another item is selected, so asking for home while on home does not
        // push the destination again.
        if (bottomNavView.selectedItemId != R.id.nav_home) {
            navController.navigate(R.id.nav_home, null)
        }
    }

    companion object {
        // The helpers in app.home.shift call the activity through these.
        @JvmStatic fun openAlertsTab(activity: HomeActivity, position: Int) = activity.openAlertsTab(position)
        @JvmStatic fun selectHomeTab(activity: HomeActivity) = activity.selectHomeTab()
        @JvmStatic fun navigateToWallet(activity: HomeActivity, redirection: Redirection) = activity.navigateToWallet(redirection)
        @JvmStatic fun monthlyWalletRedirection(activity: HomeActivity) = activity.monthlyWalletRedirection()
    }

    private fun setupNavigation() {
        title = getString(R.string.title_activity_update_user_status)

        // Finds the controller of the navigation host placed in the layout's nav_host view, which
        // needs setContentView to have run first.
        navController = Navigation.findNavController(this, R.id.nav_host)

        // Keeps the default wiring so the bar's checked item follows destination changes, even
        // after the item listener is swapped on the next line.
        bottomNavView.setupWithNavController(navController)
        // Replaces the item listener installed by setupWithNavController
        bottomNavView.setOnNavigationItemSelectedListener(HomeNavigationListener(this, navController))
        // Both observers receive this activity and act on it when the view model posts a
        // redirection or alert event.
        sharedHomeViewModel.redirectionEvent.observe(this, RedirectionObserver(this))
        sharedHomeViewModel.alertEvent.observe(this, ShiftsNavObserver(this))

        handleNotificationIntent()
    }
}
