/*
 * Drives OrderDetailActivity for orders 9001, 9002 and 9003 of trip 501, against the backend set
 * up by DetailTestSupport.start. The extension helpers follow the screen's order of steps: arrive
 * taps Arrive and waits for Complete to enable; complete types an amount, taps Complete and
 * answers Yes; retype fills in the cash dialog and submits it. Each step idles the main looper, so
 * toasts, the dialog and the backend's answers are in place before the asserts, which read the
 * order back from the backend.
 */
package com.milania.courier.ui.orders

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import app.order.scan.ScanFragment
import app.ui.cashcollection.CashCollectionDialog
import backend.BackendServer
import com.airlift.rider.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milania.courier.ui.ReportActivity
import com.milania.courier.ui.orders.DetailTestSupport.confirm
import com.milania.courier.ui.orders.DetailTestSupport.order
import com.milania.courier.ui.orders.DetailTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * One order of the accepted trip, as the order list opens it (arg_order, arg_trip_id): arrive
 * (PUT …/arrived, from the last fix), then deliver (PUT …/deliver) with the cash rules; result 33.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    @Before
    fun setUp() = DetailTestSupport.start()

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Builds the activity from the intent the order list would send, carrying the order as the
     * backend holds it and the trip id.
     */
    private fun open(orderId: Long): OrderDetailActivity =
        Robolectric.buildActivity(OrderDetailActivity::class.java, DetailTestSupport.intent(OrderDetailActivity::class.java, orderId))
            .setup().get()

    private fun OrderDetailActivity.button(id: Int) = findViewById<Button>(id)

    private fun OrderDetailActivity.arrive() {
        button(R.id.buttonArrive).performClick()
        // Complete becomes enabled only after the arrival is answered, so this wait also means the
        // arrival was stored.
        waitFor { button(R.id.completeOrder).isEnabled }
    }

    /** Complete, after typing this amount (none: the field is left as it is), and Yes. */
    private fun OrderDetailActivity.complete(amount: String? = null) {
        // With no amount, the field keeps whatever it holds, which lets a test submit it empty or
        // reuse a value already typed.
        amount?.let { findViewById<EditText>(R.id.etAmount).setText(it) }
        button(R.id.completeOrder).performClick()
        confirm()
        // Runs what the Yes click queued, so any toast or cash dialog is present when this
        // returns.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The dialog is looked up with its qualified class name as the tag; the nullable cast gives
     * null when none has been added.
     */
    private fun OrderDetailActivity.cashDialog() =
        supportFragmentManager.findFragmentByTag(CashCollectionDialog::class.qualifiedName) as CashCollectionDialog?

    /** The amount typed again in the cash dialog, and Submit. */
    private fun OrderDetailActivity.retype(amount: String) {
        val dialog = cashDialog()!!
        dialog.requireView().findViewById<EditText>(R.id.etAmount).setText(amount)
        dialog.binding.submitButton.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aCashOrderIsDeliveredAfterArrivingAndConfirmingTheCash() {
        DetailTestSupport.gpsFix(24.8138, 67.03)
        val activity = open(9001)
        assertEquals("Order #KHI-9001", activity.title)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cashLayout).visibility)

        activity.arrive()
        assertEquals("arrived", order(9001).getString("status"))
        // arrivedAt carries the latitude of the fix set above, as a string.
        assertEquals("24.8138", order(9001).getJSONObject("arrivedAt").getString("latitude"))
        assertEquals(View.GONE, activity.button(R.id.buttonArrive).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cashLayout).visibility)

        activity.complete("1250")
        // 1250 is typed twice, because the cash dialog asks for the amount again before
        // delivering.
        activity.retype("1250")
        waitFor { activity.isFinishing }
        // 33 is the result code the detail screen finishes with after this delivery.
        assertEquals(33, shadowOf(activity).resultCode)
        assertEquals("Order completed successfully!", ShadowToast.getTextOfLatestToast())
        assertEquals("delivered", order(9001).getString("status"))
        assertEquals(1250.0, order(9001).getDouble("collectedCash"), 0.0)
    }

    @Test
    fun theCashFieldMustNotBeEmptyAndTheTypedAgainAmountMustMatch() {
        DetailTestSupport.gpsFix(24.8138, 67.03)
        val activity = open(9001)
        activity.arrive()

        // The field is still empty here, so Complete stops at a toast and no dialog opens.
        activity.complete()
        assertEquals(activity.getString(R.string.empty_amount_message), ShadowToast.getTextOfLatestToast())
        assertNull(activity.cashDialog())

        activity.complete("1250")
        // 1200 typed against 1250 is a mismatch: a toast appears, the screen stays open and the
        // order is still arrived.
        activity.retype("1200")
        assertEquals(activity.getString(R.string.amount_mismatch_message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("arrived", order(9001).getString("status"))

        // A lone decimal point is not an amount: the dialog stays open for another try.
        activity.complete("1250")
        activity.retype(".")
        assertTrue(activity.cashDialog()!!.isVisible)
        assertEquals("arrived", order(9001).getString("status"))
    }

    @Test
    fun moreCashIsDeliveredWithoutTheCashDialog() {
        DetailTestSupport.gpsFix(24.8138, 67.03)
        val activity = open(9001)
        activity.arrive()

        // 1300 is more than the 1250 that went through the dialog above, and this larger amount is
        // delivered without the re-typing step.
        activity.complete("1300")
        assertNull(activity.cashDialog())
        waitFor { activity.isFinishing }
        assertEquals(1300.0, order(9001).getDouble("collectedCash"), 0.0)
    }

    @Test
    fun lessCashNeedsAReasonAndADescription() {
        DetailTestSupport.gpsFix(24.8138, 67.03)
        val activity = open(9003)
        activity.arrive()
        // 2000 entered for order 9003 brings up the reason and description fields, so for this
        // order it counts as less cash.
        activity.complete("2000")
        activity.retype("2000")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rgReasons).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.descriptionLayout).visibility)
        // Complete stays disabled until a reason is chosen and a description is typed; either one
        // alone is not enough.
        assertFalse(activity.button(R.id.completeOrder).isEnabled)

        activity.findViewById<RadioButton>(R.id.customer).performClick()
        assertFalse(activity.button(R.id.completeOrder).isEnabled)
        activity.findViewById<EditText>(R.id.etDescription).setText("The customer had 2000 only")
        assertTrue(activity.button(R.id.completeOrder).isEnabled)

        activity.complete()
        waitFor { activity.isFinishing }
        val delivered = order(9003)
        assertEquals(2000.0, delivered.getDouble("collectedCash"), 0.0)
        // The customer radio button is sent as the reason dueToCustomer.
        assertEquals("dueToCustomer", delivered.getString("lessCashReason"))
    }

    @Test
    fun aCardOrderIsDeliveredDirectly() {
        DetailTestSupport.gpsFix(24.79, 67.065)
        val activity = open(9002)
        activity.arrive()
        // A card order shows no cash layout even after arriving, and it is delivered with 0
        // collected.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cashLayout).visibility)

        activity.complete()
        waitFor { activity.isFinishing }
        assertEquals("delivered", order(9002).getString("status"))
        assertEquals(0.0, order(9002).getDouble("collectedCash"), 0.0)
    }

    @Test
    fun arrivingNeedsALocationFix() {
        val activity = open(9001)
        // No fix has been set, so this tap only shows a toast.
        activity.button(R.id.buttonArrive).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.location_enable_message), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.button(R.id.buttonArrive).isEnabled)
        // The request flag is cleared, so a later tap is not blocked; the second arrive below
        // depends on this.
        assertFalse(activity.isRequestInProgress)
        assertEquals("packed", order(9001).getString("status"))

        DetailTestSupport.gpsFix(24.8138, 67.03)
        activity.arrive()
        assertEquals("arrived", order(9001).getString("status"))
    }

    @Test
    fun withQrPickingTheBagsAreScannedBeforeCompleting() {
        FirebaseRemoteConfig.setValueForTest("is_qrcode_picking_enabled", "true")
        // QR picking is switched on through remote config, and the camera permission is granted
        // for the scanner.
        shadowOf(DetailTestSupport.context).grantPermissions(Manifest.permission.CAMERA)
        DetailTestSupport.gpsFix(24.8138, 67.03)
        val activity = open(9001)
        activity.button(R.id.buttonArrive).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag(OrderDetailActivity::class.qualifiedName) != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(OrderDetailActivity::class.qualifiedName) as ScanFragment
        // Complete is hidden while the bags are still being scanned.
        assertEquals(View.INVISIBLE, activity.button(R.id.completeOrder).visibility)

        sheet.binding.scannerView.scan("90011")
        // The main looper is advanced three seconds between the two scans.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        sheet.binding.scannerView.scan("90012")
        waitFor { activity.button(R.id.completeOrder).visibility == View.VISIBLE }
        assertTrue(activity.button(R.id.completeOrder).isEnabled)
    }

    @Test
    fun callTheCustomerOrReportAnIssue() {
        val activity = open(9001)
        activity.button(R.id.buttonCallCustomer).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:03111111111", dial.dataString)

        activity.button(R.id.buttonReport).performClick()
        val report = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReportActivity::class.java.name, report.intent.component!!.className)
        // The report screen is started with request code 44, and its result must come back under
        // the same code.
        assertEquals(44, report.requestCode)
        assertEquals(DetailTestSupport.TRIP_ID, report.intent.getLongExtra("arg_trip_id", 0))

        // the order returned from the report screen closes the detail too
        shadowOf(activity).receiveResult(report.intent, 44, null)
        assertTrue(activity.isFinishing)
    }
}
