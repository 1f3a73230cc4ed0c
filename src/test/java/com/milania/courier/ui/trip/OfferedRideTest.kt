/*
 * Drives TripActivity against the backend with the rider signed in and location granted. Some
 * tests first change the seeded trip 501 or the rider through HomeTestSupport.call. openTrip then
 * waits until the screen shows either the trip card or the no-trip label. Buttons and the
 * confirmation dialog are clicked as a rider would. Results are read back from the backend, from
 * the activity's started intents and finishing state, and from shared preferences.
 */
package com.milania.courier.ui.trip

import android.content.Context
import android.view.View
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.OrderListActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The trip the backend offers (GET /riders/{id}/orders-queue) with its accept window, accepted
 * (PUT …/status in_progress) or rejected (PUT …/reject).
 */
@RunWith(RobolectricTestRunner::class)
class OfferedRideTest {

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.grantLocation()
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun openTrip(): TripActivity {
        val activity = Robolectric.buildActivity(TripActivity::class.java).setup().get()
        // Either view ends the wait, so tests that removed the trip still return once the no-trip
        // label shows.
        HomeTestSupport.waitFor { activity.findViewById<View>(R.id.cvTrip).visibility == View.VISIBLE ||
            activity.findViewById<View>(R.id.noTripLabel).visibility == View.VISIBLE }
        return activity
    }

    /**
     * BackendServer answers a queue with no trip as status completed, which is how a rejected trip
     * reads here.
     */
    private fun tripStatus(): String = JSONObject(HomeTestSupport.call("GET", "riders/${HomeTestSupport.RIDER_ID}/orders-queue")).getString("status")

    private fun visible(activity: TripActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun anOfferedTripIsAcceptedAndItsOrdersOpen() {
        val activity = openTrip()
        assertEquals("Trip with 3 orders", activity.findViewById<android.widget.TextView>(R.id.tvTripTitle).text.toString())
        assertTrue(visible(activity, R.id.btnAccept) && visible(activity, R.id.btnReject))
        assertTrue(!visible(activity, R.id.btnTripDetails) && !visible(activity, R.id.away))

        activity.findViewById<View>(R.id.btnAccept).performClick()

        // Accepting goes through the backend first, so the test waits; peek leaves the intent
        // queued for the next line to take.
        HomeTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(OrderListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("in_progress", tripStatus())
        assertEquals("delivery_assigned", HomeTestSupport.riderStatus())
    }

    @Test
    fun anAcceptedTripOffersOnlyItsDetails() {
        // BackendServer accepts in_progress only for a trip that is still added, so this works on
        // the seeded trip before the screen opens.
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
        val activity = openTrip()

        assertTrue(!visible(activity, R.id.btnAccept) && !visible(activity, R.id.btnReject))
        assertTrue(visible(activity, R.id.btnTripDetails))
        activity.findViewById<View>(R.id.btnTripDetails).performClick()
        // No wait here: the details button must start OrderListActivity within the click itself.
        assertEquals(OrderListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun rejectingAsksFirstThenLeavesNoOrdersAndTheAwayButton() {
        val activity = openTrip()

        activity.findViewById<View>(R.id.btnReject).performClick()
        // Still added right after the tap, because rejecting waits for the dialog's confirmation.
        assertEquals("added", tripStatus())

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        HomeTestSupport.waitFor { visible(activity, R.id.noTripLabel) }
        assertEquals("completed", tripStatus())
        assertTrue(visible(activity, R.id.away) && !visible(activity, R.id.cvTrip))
        assertEquals(activity.getString(R.string.no_orders_found),
            activity.findViewById<android.widget.TextView>(R.id.noTripLabel).text.toString())
    }

    @Test
    fun withNoTripAwayAsksFirstThenSendsAManualAway() {
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/reject", "{}")
        HomeTestSupport.setRiderStatus("atwarehouse")
        val activity = openTrip()

        activity.findViewById<View>(R.id.away).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        HomeTestSupport.waitFor { activity.isFinishing }
        assertEquals("away", HomeTestSupport.riderStatus())
        // MANUAL separates this from the timeout, whose away carries ORDER_REJECTED.
        assertEquals("MANUAL", HomeTestSupport.statusReason())
    }

    @Test
    fun theAcceptWindowKeepsRunningAcrossARefresh() {
        val preferences = HomeTestSupport.context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE)
        // Stores a deadline 20 s ahead for trip 501; commit writes synchronously, so it is in
        // place before the activity is built.
        preferences.edit().putLong("ASSIGNED_ORDER_ID", 501).putLong("ORDER_ACCEPTANCE_TIMESTAMP", System.currentTimeMillis() + 20_000).commit()

        val activity = openTrip()

        val left = activity.findViewById<android.widget.TextView>(R.id.timeElapsed).text.toString()
        // A moment passes between storing and reading, so the countdown may already show a second
        // less: 00:19 instead of 00:20.
        assertTrue(left, left == "00:19" || left == "00:20")
    }

    @Test
    fun atTheEndOfTheWindowTheRiderIsMarkedAwayForTheRejectedTrip() {
        val activity = openTrip()

        // Advances the paused main looper's clock by 61 s and runs everything due in that span, so
        // the window's timeout fires without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        HomeTestSupport.waitFor { activity.isFinishing }
        assertEquals("away", HomeTestSupport.riderStatus())
        assertEquals("ORDER_REJECTED", HomeTestSupport.statusReason())
        val cooldown = HomeTestSupport.context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE)
            .getLong("DISABLE_WAREHOUSE_TIMESTAMP", 0L)
        // The stored cooldown lies in the future, set when the window ran out.
        assertTrue(cooldown > System.currentTimeMillis())
    }
}
