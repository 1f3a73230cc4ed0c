/*
 * Runs the order list screen under Robolectric against the backend that HomeTestSupport talks to.
 * Before each test the rider signs in and trip 501 is put in progress. Each test opens the list,
 * waits for its three orders, clicks a row's pick button and reads the queue back over HTTP to
 * check status and scannedBags. With the QR flag and camera permission, a pick opens a
 * ScanFragment instead, whose scanner view is fed codes through scan().
 */
package com.milania.courier.ui.orders

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.courier.orders.tasks.OrderListAdapter
import app.order.scan.ScanFragment
import backend.BackendServer
import com.airlift.rider.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milania.courier.ui.home.HomeTestSupport
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The accepted trip's orders (GET /riders/{id}/orders-queue), picked directly or, with
 * is_qrcode_picking_enabled, through the bag scan sheet (PUT …/orders/{orderId}/pick with the bag
 * indexes).
 */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        // Marking the trip in_progress first is what lets openList find the trip's three orders.
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun openList(): OrderListActivity {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        // Rows read before the three orders arrive would not exist yet.
        HomeTestSupport.waitFor { activity.adapter.itemCount == 3 }
        return activity
    }

    private fun row(activity: OrderListActivity, position: Int): OrderListAdapter.ViewHolder {
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
        // Robolectric does not lay out the list by itself; an exact 1080 by 4000 pass binds the
        // rows, and a row left unbound makes findViewHolderForAdapterPosition return null and the
        // cast throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position) as OrderListAdapter.ViewHolder
    }

    private fun order(id: Long): JSONObject {
        val orders = JSONObject(HomeTestSupport.call("GET", "riders/${HomeTestSupport.RIDER_ID}/orders-queue")).getJSONArray("orders")
        // Each call fetches the whole queue again; first throws if no order has that id.
        return (0 until orders.length()).map { orders.getJSONObject(it) }.first { it.getLong("id") == id }
    }

    private fun scanFragment(activity: OrderListActivity): ScanFragment {
        // The sheet is looked up under the activity's qualified class name; polling covers the
        // time before the fragment is added.
        HomeTestSupport.waitFor { activity.supportFragmentManager.findFragmentByTag(OrderListActivity::class.qualifiedName) != null }
        return activity.supportFragmentManager.findFragmentByTag(OrderListActivity::class.qualifiedName) as ScanFragment
    }

    /**
     * A delivered scan stops the scanner's preview and clears its handler, so three seconds of
     * looper time let the sheet resume before the next scan.
     */
    private fun afterPrompt() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun enableQrPicking() {
        // Both are needed: without the camera permission the flag alone does not exercise the scan
        // sheet in these tests.
        FirebaseRemoteConfig.setValueForTest("is_qrcode_picking_enabled", "true")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun theTripsOrdersArePickedDirectlyWithoutTheScanFlag() {
        val activity = openList()
        assertEquals("Order #KHI-9001", row(activity, 0).binding.tvOrderId.text.toString())

        row(activity, 0).binding.btnPickOrder.performClick()

        HomeTestSupport.waitFor { order(9001).getString("status") == "picked" }
        assertEquals(0, order(9001).getJSONArray("scannedBags").length())
        // A direct pick never opens the scan sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag(OrderListActivity::class.qualifiedName))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theScanSheetPicksOnceEveryBagOfTheOrderIsScanned() {
        enableQrPicking()
        val activity = openList()
        row(activity, 0).binding.btnPickOrder.performClick()
        val sheet = scanFragment(activity)

        sheet.binding.scannerView.scan("90011")
        // The first valid code only prompts for the next bag; the order stays unpicked.
        assertEquals(activity.getString(R.string.scan_next_bag), ShadowToast.getTextOfLatestToast())
        afterPrompt()
        sheet.binding.scannerView.scan("90021")
        // A code outside this order is rejected with a toast and leaves the status at packed.
        assertEquals(activity.getString(R.string.invalid_bag_code), ShadowToast.getTextOfLatestToast())
        assertEquals("packed", order(9001).getString("status"))
        afterPrompt()
        sheet.binding.scannerView.scan("90012")

        HomeTestSupport.waitFor { order(9001).getString("status") == "picked" }
        // The recorded indexes come from the two accepted codes only.
        assertEquals(JSONArray("[1,2]").toString(), order(9001).getJSONArray("scannedBags").toString())
    }

    @Test
    fun aSkippedBagCountsTowardsTheOrdersBags() {
        enableQrPicking()
        val activity = openList()
        row(activity, 2).binding.btnPickOrder.performClick()
        val sheet = scanFragment(activity)

        sheet.binding.scannerView.scan("90031")
        afterPrompt()
        // Skipping leaves the order packed. The test expects indexes [1,3] afterwards, so the
        // skipped bag counts towards the total but is not recorded.
        sheet.binding.skipText.performClick()
        assertEquals("packed", order(9003).getString("status"))
        sheet.binding.scannerView.scan("90033")

        HomeTestSupport.waitFor { order(9003).getString("status") == "picked" }
        assertEquals(JSONArray("[1,3]").toString(), order(9003).getJSONArray("scannedBags").toString())
    }

    @Test
    fun aClosedScanSheetLeavesTheCameraFreeForTheNextOrder() {
        enableQrPicking()
        val activity = openList()
        row(activity, 0).binding.btnPickOrder.performClick()
        val first = scanFragment(activity)
        // Closing the first sheet must release the camera; otherwise the second sheet's
        // startCamera finds another holder in the same app, and scan returns false.
        first.binding.root.findViewById<View>(R.id.ivSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        row(activity, 1).binding.btnPickOrder.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // scan returns true only when the new sheet holds the camera and has set a result handler.
        assertTrue(scanFragment(activity).binding.scannerView.scan("90021"))
        HomeTestSupport.waitFor { order(9002).getString("status") == "picked" }
    }

    @Test
    fun theActiveOrderIsTheFirstInTransitOneNotYetDelivered() {
        for (id in listOf(9001, 9002, 9003)) {
            // An empty bag array picks each order without scanning.
            HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/orders/$id/pick", "[]")
        }
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/orders/9001/deliver",
            """{"pin":"1111","location":null,"collectedCash":1250,"lessCashReason":null,"cashDescription":null,"scannedBags":[]}""")

        val activity = openList()

        // Order 9001 is delivered and 9003 is not the first in transit, so only 9002 is active.
        assertEquals(listOf(false, true, false), activity.adapter.orders.map { it.isActive })
    }
}
