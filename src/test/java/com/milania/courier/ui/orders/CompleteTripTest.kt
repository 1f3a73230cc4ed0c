/*
 * Tests finishing a trip from OrderListActivity. setUp marks trip 501 in progress and picks its
 * three orders through the backend. One test delivers all three the same way before opening the
 * list, and the list then completes the trip without a tap. The other test opens the list with
 * nothing delivered and taps Complete to see it fail.
 */
package com.milania.courier.ui.orders

import android.view.View
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.eta.EtaForegroundService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A trip whose orders are all delivered is completed (PUT …/status completed), the return ETA
 * is fetched (GET /riders/return-eta) and home opens; a failed completion offers a retry.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTripTest {

    /**
     * The trip's path under the signed-in rider; the status and per-order calls append to it.
     */
    private val trip = "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501"

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.call("PUT", "$trip/status", """{"status":"in_progress"}""")
        // Each pick is sent with an empty JSON array as its body.
        for (id in listOf(9001, 9002, 9003)) HomeTestSupport.call("PUT", "$trip/orders/$id/pick", "[]")
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aDeliveredTripIsCompletedAndHomeOpens() {
        // Each order is delivered with its own pin: 9001 with 1111, 9002 with 2222 and 9003 with
        // 3333.
        for ((id, pin) in listOf(9001 to "1111", 9002 to "2222", 9003 to "3333")) {
            HomeTestSupport.call("PUT", "$trip/orders/$id/deliver",
                """{"pin":"$pin","location":null,"collectedCash":0,"lessCashReason":null,"cashDescription":null,"scannedBags":[]}""")
        }

        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()

        // peekNextStartedActivity leaves the start queued, so the next line can still take and
        // check it.
        HomeTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("returning", HomeTestSupport.riderStatus())
        // The return ETA is read back from the backend and must equal the ETA_KEY extra the
        // tracking service was started with.
        val returnEta = JSONObject(HomeTestSupport.call("GET", "riders/return-eta")).getLong("returnEta")
        // Drains started services until it finds the EtaForegroundService start; first throws if
        // there was none.
        val tracking = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == EtaForegroundService::class.java.name }
        assertEquals("", tracking.getStringExtra("RIDE_KEY"))
        assertEquals(returnEta, tracking.getLongExtra("ETA_KEY", 0L))
    }

    @Test
    fun aFailedCompletionOffersARetry() {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        HomeTestSupport.waitFor { activity.adapter.itemCount == 3 }

        activity.findViewById<View>(R.id.btnCompleteTrip).performClick()

        val failure = activity.findViewById<View>(R.id.tvCompleteFailure)
        HomeTestSupport.waitFor { failure.visibility == View.VISIBLE }
        val retry = activity.findViewById<View>(R.id.btnCompleteTrip)
        assertTrue(retry.visibility == View.VISIBLE && retry.isEnabled)
        // The trip's status is still in_progress, so the failed completion left the trip as it
        // was.
        assertEquals("in_progress", JSONObject(HomeTestSupport.call("GET", "riders/${HomeTestSupport.RIDER_ID}/orders-queue")).getString("status"))
    }
}
