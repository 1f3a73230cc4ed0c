/*
 * Drives ReportActivity for orders held by BackendServer, opened with the extras that
 * DetailTestSupport.intent builds. Each test builds the screen through setup and clicks one of its
 * buttons. It then checks the server's copy of the order through DetailTestSupport.order, along
 * with the toasts, the started intents and the activity's result. gpsFix supplies the last fix
 * that a return needs, confirm accepts the confirmation dialog, and waitFor pumps the main looper
 * while calls run on other threads.
 */
package com.milania.courier.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import backend.BackendServer
import com.airlift.rider.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.milania.courier.data.Order
import com.milania.courier.ui.help.support.remote.ComplaintSubType
import com.milania.courier.ui.help.support.remote.ComplaintType
import com.milania.courier.ui.orders.DetailTestSupport
import com.milania.courier.ui.orders.DetailTestSupport.confirm
import com.milania.courier.ui.orders.DetailTestSupport.order
import com.milania.courier.ui.orders.DetailTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * "Report an issue" on an order, as the order detail opens it (arg_order, arg_trip_id,
 * request 44): return the order (PUT …/return, from the last fix; result 44), cash issue and
 * customer unavailable (home), the complaint form, and "call me" after five minutes.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Before
    fun setUp() = DetailTestSupport.start()

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * setup creates, starts and resumes the activity, so its views and timers are live when the
     * test clicks.
     */
    private fun open(orderId: Long): ReportActivity =
        Robolectric.buildActivity(ReportActivity::class.java, DetailTestSupport.intent(ReportActivity::class.java, orderId))
            .setup().get()

    private fun ReportActivity.click(id: Int) = findViewById<Button>(id).performClick()

    @Test
    fun theOrderIsReturnedFromTheLastFix() {
        // Set before the screen opens, so a fix is already known when return is tapped.
        DetailTestSupport.gpsFix(24.801, 67.048)
        val activity = open(9003)
        assertEquals("Report an issue", activity.title)

        activity.click(R.id.buttonReturnOrder)
        // The return is sent only after the confirmation dialog is accepted.
        confirm()
        waitFor { order(9003).getString("status") == "returned" }
        // The return location sent is the fix given above, 24.801.
        assertEquals(24.801, order(9003).getJSONObject("returnLocation").getDouble("lat"), 0.0)
        waitFor { ShadowToast.getTextOfLatestToast() == "Order marked returned" }

        // Finishing happens after a delay; moving the looper clock on by 2 s runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        // 44 is the result code the opening screen receives for a returned order.
        assertEquals(44, shadowOf(activity).resultCode)
    }

    @Test
    fun aReturnWithoutAFixSendsNothing() {
        val activity = open(9003)
        activity.click(R.id.buttonReturnOrder)
        confirm()
        // With no fix, nothing is sent. The location error shows, the dialog closes, the
        // pending-request flag clears, the screen stays open, and the order stays packed.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.return_order_location_error), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.hasPendingRequest)
        assertFalse(activity.isFinishing)
        assertEquals("packed", order(9003).getString("status"))
    }

    @Test
    fun aCashIssueOrAnUnavailableCustomerGoesHome() {
        val activity = open(9001)
        // Both buttons send the rider home with FLAG_ACTIVITY_CLEAR_TOP, which clears the
        // activities above an existing HomeActivity instead of stacking a new one.
        for (button in listOf(R.id.buttonCashIssue, R.id.buttonCustomerUnavailable)) {
            activity.click(button)
            val home = shadowOf(activity).nextStartedActivity
            assertEquals("com.milania.courier.ui.home.HomeActivity", home.component!!.className)
            assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        }
    }

    @Test
    fun theComplaintFormOpensWithTheOrder() {
        val activity = open(9001)
        activity.click(R.id.buttonOpenComplaint)
        val form = shadowOf(activity).nextStartedActivity
        assertEquals("com.milania.courier.ui.help.support.AddComplaintActivity", form.component!!.className)
        // The form receives the Order itself as a serializable extra, and order 9001 carries the
        // number KHI-9001.
        assertEquals("KHI-9001", (form.getSerializableExtra("order") as Order).number)
    }

    @Test
    fun callMeShowsAfterFiveMinutesAndAsksForACall() {
        val activity = open(9001)
        val callMe = activity.findViewById<Button>(R.id.buttonCallMe)
        assertEquals(View.GONE, callMe.visibility)
        // Five minutes of looper time makes the call-me button visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, callMe.visibility)

        // A refused post (a type the server doesn't know), then an accepted one: one toast, one event.
        ReportActivity.requestCallMe(activity, listOf(ComplaintType(99, "Gone", listOf(ComplaintSubType(1, "Gone")))))
        waitFor { ShadowToast.shownToastCount() == 1 }
        // The button's own click sends the request that is accepted and finishes the screen.
        callMe.performClick()
        waitFor { activity.isFinishing }
        // Two toasts in all: the refusal's and the success message.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.request_successfully_submitted), ShadowToast.getTextOfLatestToast())
        // Only the accepted post logs COMPLAINT_SUBMITTED.
        assertEquals(1, FirebaseAnalytics.getInstance(activity).loggedEventsForTest.count { it.name == "COMPLAINT_SUBMITTED" })
        // Index 0 is the accepted post; an id of 3 here shows the refused post with type 99 was
        // not stored ahead of it.
        val sent = DetailTestSupport.complaints().getJSONObject(0)
        assertEquals(3, sent.getJSONObject("complaintType").getInt("id"))
        assertEquals(9001, sent.getInt("orderId"))
    }
}
