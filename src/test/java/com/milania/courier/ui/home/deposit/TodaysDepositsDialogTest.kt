/*
 * Checks the pending-deposits dialog that opens when the rider goes away from Home. setUp signs
 * in, grants location and sets a GPS fix before any activity is built. addDeposit writes straight
 * into the running BackendServer's data, which shapes the list the dialog fetches. The test then
 * sets the rider's status, builds HomeActivity, waits for the away button, confirms it and reads
 * the dialog's binding.
 */
package com.milania.courier.ui.home.deposit

import android.view.View
import android.widget.TextView
import app.deposit.PendingDepositsDialog
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.home.HomeTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * When the rider goes away from Home, the dialog of today's pending deposits
 * (GET riders/pending-deposit?endDate=today) lists the cash still to deposit, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TodaysDepositsDialogTest {

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.grantLocation()
        HomeTestSupport.gpsFix(24.8607, 67.0011)
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Suppress("UNCHECKED_CAST")
    private fun addDeposit(orderId: String, date: String, amount: String) {
        // Reads BackendServer's private static field current with get(null), then that instance's
        // db map. The pendingDeposits list inside it is appended to in place, so the next request
        // that reads it sees the new entry.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }
        val deposits = (db.get(current.get(null)) as Map<String, Any?>)["pendingDeposits"] as MutableList<Any?>
        deposits.add(mapOf("orderId" to orderId, "orderDate" to date, "orderAmount" to amount))
    }

    @Test
    fun goingAwayShowsTheDepositsPendingUpToToday() {
        // A deposit dated tomorrow is not one of today's.
        addDeposit("KHI-9999", java.text.SimpleDateFormat("yyyy-MM-dd")
            .format(java.util.Date(System.currentTimeMillis() + 86_400_000L)), "700.00")
        // The deposit added above is dated 86,400,000 ms (one day) after now, formatted as
        // yyyy-MM-dd.
        HomeTestSupport.setRiderStatus("returning")
        val fragment = HomeTestSupport.homeFragment(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        HomeTestSupport.waitFor { fragment.binding.away.visibility == View.VISIBLE }
        assertNull(fragment.statusDialog)

        fragment.binding.away.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        HomeTestSupport.waitFor { fragment.statusDialog?.isShowing == true }
        val binding = (fragment.statusDialog as PendingDepositsDialog).binding
        binding.executePendingBindings()
        // The seed's 3200 (yesterday) and 1980 (today).
        assertEquals("Rs. 5180", binding.totalView.text.toString())
        val list = binding.depositsList
        // A RecyclerView creates view holders only once it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Order #KHI-8801",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvOrderNumber).text.toString())

        binding.depositingButton.performClick()
        assertFalse(fragment.statusDialog!!.isShowing)
    }
}
