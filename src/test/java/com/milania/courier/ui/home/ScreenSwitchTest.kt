/*
 * Checks that a state-update push makes the screen in front follow the rider's backend status.
 * Each test changes the status on the backend, then feeds a push straight into the messaging
 * service's onMessageReceived. It then watches which activity the current screen starts, or
 * whether that screen finishes. Home's first load is awaited before the status changes, so the
 * screen is reacting to the push and not to that load.
 */
package com.milania.courier.ui.home

import android.view.View
import com.airlift.rider.R
import com.google.firebase.messaging.RemoteMessage
import com.milania.courier.data.NotificationType
import com.milania.courier.firebase.MyFirebaseMessagingService
import com.milania.courier.ui.orders.OrderListActivity
import com.milania.courier.ui.trip.TripActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A state-update push reads the rider's status (GET /users/{riderId}/status) and the screen
 * in front follows it: at the warehouse the trip screen, on a trip the order list.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenSwitchTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    private fun openHome(): Pair<HomeActivity, HomeFragment> {
        val home = HomeTestSupport.launch()
        val fragment = HomeTestSupport.homeFragment(home)
        // The away buttons showing means Home's own first status read is done.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
        return home to fragment
    }

    private fun pushStateUpdate() {
        // The service is only built and created to take the message, so no real push delivery
        // happens.
        val messaging = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Only the data type is set. The status itself is not in the message.
        messaging.onMessageReceived(
            RemoteMessage.Builder("rider").setData(mapOf("type" to NotificationType.STATE_UPDATE.value)).build()
        )
    }

    private fun nextScreen(home: HomeActivity): String? {
        HomeTestSupport.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // Pops the queued start so that a later call sees the next one.
        return shadowOf(home).nextStartedActivity.component?.className
    }

    @Test
    fun atTheWarehouseTheTripScreenOpens() {
        val (home, _) = openHome()
        HomeTestSupport.setRiderStatus("atwarehouse")

        pushStateUpdate()

        assertEquals(TripActivity::class.java.name, nextScreen(home))
    }

    @Test
    fun onATripTheOrderListOpens() {
        val (home, _) = openHome()
        HomeTestSupport.setRiderStatus("delivery_assigned")

        pushStateUpdate()

        assertEquals(OrderListActivity::class.java.name, nextScreen(home))
    }

    @Test
    fun aTripTakenBackClosesTheOrderList() {
        // Starting trip 501 gives the order list its three orders and makes the app store 501
        // under trip_id.
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        HomeTestSupport.waitFor { list.adapter.itemCount == 3 }
        val store = list.getSharedPreferences("shared_pref_data", 0)
        assertEquals(501L, store.getLong("trip_id", 0L))
        HomeTestSupport.setRiderStatus("atwarehouse")

        pushStateUpdate()

        // The order list finishes once the pushed status no longer puts the rider on a trip.
        HomeTestSupport.waitFor { list.isFinishing }
        // The location pushes no longer carry the gone trip's id.
        assertEquals(0L, store.getLong("trip_id", -1L))
    }

    @Test
    fun aTripAcceptedElsewhereMovesTheTripScreenToItsOrders() {
        HomeTestSupport.grantLocation()
        val trip = Robolectric.buildActivity(TripActivity::class.java).setup().get()
        // The accept button shows once the trip screen has loaded the queued trip.
        HomeTestSupport.waitFor { trip.findViewById<View>(R.id.btnAccept).visibility == View.VISIBLE }
        // The trip is started on the backend without the screen's involvement, as if it were
        // accepted elsewhere.
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")

        pushStateUpdate()

        HomeTestSupport.waitFor { shadowOf(trip).peekNextStartedActivity() != null }
        // The trip screen itself starts the order list, so the check reads the trip screen's
        // shadow and not Home's.
        assertEquals(OrderListActivity::class.java.name, shadowOf(trip).nextStartedActivity.component?.className)
    }

    @Test
    fun backOnHomeTheScreenIsReloaded() {
        val (_, fragment) = openHome()
        HomeTestSupport.setRiderStatus("returning")

        pushStateUpdate()

        // For returning, no new screen opens: Home reloads and shows the returning button.
        HomeTestSupport.waitFor { fragment.binding.btnReturning.visibility == View.VISIBLE }
    }
}
