/*
 * Tests the alerts and updates pager inside HomeActivity against BackendServer, with the seeded
 * rider signed in. alertsUpdates finds AlertUpdatesFragment as the primary navigation fragment of
 * the nav host. page picks the one child fragment of a given type from the pager. row lays a
 * RecyclerView out so a view holder exists for a position. Lists fill asynchronously, so every
 * test waits on an adapter's item count before asserting. addAlerts writes directly into the
 * server's notifications list by reflection, to create more alerts than one page holds.
 */
package com.milania.courier.ui.alert.updates

import alert.list.adapter.AlertAdapter
import alert.list.adapter.UpdateAdapter
import alert.model.AlertItem
import alert.updates.ui.AlertsFragment
import alert.updates.ui.UpdatesFragment
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AlertUpdatesBinding
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milania.courier.TestBackend
import com.milania.courier.TestBackend.waitFor
import com.milania.courier.ui.alert.updates.api.Redirection
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.shift.CreateShiftActivity
import com.milania.courier.ui.shift.MyShiftActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The alerts and updates lists, opened from the home screen's bottom navigation or by a push,
 * loaded from the backend stand-in page by page, and what a tap on a row opens.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsUpdatesTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * The cast fails unless the alerts and updates tab is the destination shown in R.id.nav_host.
     */
    private fun alertsUpdates(home: HomeActivity): AlertUpdatesFragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as AlertUpdatesFragment

    /**
     * single() fails if the pager has not created the page yet or holds two of that type. The
     * reified T lets filterIsInstance check the type argument at run time.
     */
    private inline fun <reified T> page(home: HomeActivity): T =
        alertsUpdates(home).childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 1000 × 5000 px makes the list bind rows. Without a layout,
        // findViewHolderForAdapterPosition returns null and the !! throws. Binding a row is also
        // what asks for the next page in the paging test.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theAlertsTabListsRecentAlertsAndTheUpdatesTabOpensAnUpdate() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_alerts_updates
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the tab from bottom navigation starts on page 0, the alerts.
        assertEquals(0, alertsUpdates(home).binding.pager.currentItem)

        // Alerts of the last 3 days, newest first; the one from 4 days ago is left out.
        val alerts = page<AlertsFragment>(home)
        val alertAdapter = alerts.binding.alertsList.adapter as AlertAdapter
        // Only 2 of the seeded alerts are recent enough to be listed.
        waitFor { alertAdapter.itemCount == 2 }
        assertEquals(listOf("Shift starting soon", "Deposit reminder"), alertAdapter.items.map { it.title })
        assertEquals("Clifton Hub", alertAdapter.items[0].warehouse)

        // Updates of the last 30 days.
        alertsUpdates(home).binding.pager.currentItem = 1
        val updates = page<UpdatesFragment>(home)
        val list = (updates.binding as AlertUpdatesBinding).itemsList
        val updateAdapter = list.adapter as UpdateAdapter
        waitFor { updateAdapter.itemCount == 2 }
        assertEquals(listOf("Wallet updated", "New badge levels"), updateAdapter.items.map { it.title })

        // Tapping the first update starts UpdatesActivity. The recorded intent is then used to
        // build that activity and check that it shows the tapped update.
        row(list, 0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UpdatesActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(UpdatesActivity::class.java, intent).setup().get()
        assertEquals("Wallet updated", detail.binding.tvTitle.text.toString())
        assertEquals("Yesterday's earnings were added to your wallet.", detail.binding.tvDescription.text.toString())
    }

    @Test
    fun anUpdatePushOpensTheUpdatesTab() {
        // UPDATE_PN is the extra an update push puts on the intent its notification opens.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("UPDATE_PN", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The push opens page 1, and bottom navigation marks the alerts and updates tab.
        assertEquals(1, alertsUpdates(home).binding.pager.currentItem)
        assertEquals(R.id.nav_alerts_updates, home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
    }

    @Test
    fun aTappedAlertFollowsItsRedirection() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The second argument is the pager page to open; 0 is alerts.
        HomeActivity.openAlertsTab(home, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val alerts = page<AlertsFragment>(home)
        val adapter = alerts.binding.alertsList.adapter as AlertAdapter
        waitFor { adapter.itemCount == 2 }

        // The seed alert names a screen the app does not know: it opens shift creation.
        row(alerts.binding.alertsList, 0).performClick()
        var started = shadowOf(home).nextStartedActivity
        assertEquals(CreateShiftActivity::class.java.name, started.component?.className)

        // tap calls the same handler a row click uses, with an AlertItem built only to carry a
        // Redirection.
        fun tap(screen: String, date: Long?) =
            AlertsFragment.handleRedirection(alerts, AlertItem("d", "w", "t", "b", Redirection(screen, date)))
        tap("SHIFT", 1700000000000L)
        started = shadowOf(home).nextStartedActivity
        assertEquals(CreateShiftActivity::class.java.name, started.component?.className)
        // The redirection's date arrives unchanged as SHIFT_EXTRA.
        assertEquals(1700000000000L, started.getSerializableExtra("SHIFT_EXTRA"))
        tap("MY_SHIFTS", null)
        assertEquals(MyShiftActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // The wallet redirections go through the shared view model to the home screen's wallet tab.
        tap("MONTHLY_WALLET", 1700000000000L)
        // MONTHLY_WALLET starts no activity. After the looper runs, the home screen's nav
        // controller is on the wallet destination.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(R.id.nav_wallet_home, home.navController.currentDestination?.id)

        // An alert without a redirection opens nothing.
        row(alerts.binding.alertsList, 1).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun moreAlertsLoadWhileFewerThanTheTotalAreShownAndAFailureShowsItsMessage() {
        // Adds 12 alerts that are 2 h to 13 h old, all within 3 days; with the 2 recent seeded
        // alerts, that makes 14.
        addAlerts(12)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeActivity.openAlertsTab(home, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val alerts = page<AlertsFragment>(home)
        val adapter = alerts.binding.alertsList.adapter as AlertAdapter
        // A page holds 10 of the 14 recent alerts; showing the last row asks for the rest.
        waitFor { adapter.itemCount == 10 }
        // Laying out row 9, the last row of the first page, makes the list ask for the next page.
        row(alerts.binding.alertsList, 9)
        waitFor { adapter.itemCount == 14 }
        // loadedCount matches the shown rows, so the paging condition reads 14 of 14.
        assertEquals(14, alerts.viewModel.loadedCount)
        // All are shown: no further page is asked for, so no "no data" message either.
        row(alerts.binding.alertsList, 13)
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives any request that might have started time to return before the last idle.
        // A stray load would then show up in the assertions below.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // An empty message means no request ran and failed.
        assertEquals("", alerts.viewModel.errorMessage.value)
        assertEquals(14, adapter.itemCount)

        // With the backend gone, the lists show why nothing came.
        BackendServer.stop()
        // Opening page 1 now makes the updates page load while the server is down.
        HomeActivity.openAlertsTab(home, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val updates = page<UpdatesFragment>(home)
        // The failure is reported through errorMessage once the call fails on its thread.
        waitFor { !updates.viewModel.errorMessage.value.isNullOrEmpty() }
        assertEquals(0, updates.viewModel.loadedCount)
        // The list's title view shows the internet issue text in place of rows.
        assertEquals(home.getString(R.string.internet_issue_message),
            (updates.binding as AlertUpdatesBinding).titleView.text.toString())
    }

    /** Adds recent alerts to the backend stand-in's state. */
    @Suppress("UNCHECKED_CAST")
    private fun addAlerts(count: Int) {
        // current is static and db is an instance field; the casts assume notifications is a
        // mutable list of maps.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(current) as Map<String, Any?>
        val notifications = db["notifications"] as MutableList<Any?>
        repeat(count) {
            // Alert it gets id 100 + it and a date 3 600 000 × (it + 2) ms before now. Alert 0 is
            // 2 h old and alert 11 is 13 h old, so all fall within the 3-day window.
            notifications.add(mutableMapOf<String, Any?>("id" to 100L + it, "date" to System.currentTimeMillis() - 3_600_000L * (it + 2),
                "type" to "ALERT", "title" to "Alert $it", "body" to "Body $it", "warehouse" to null, "redirectOnClick" to null))
        }
    }
}
