/*
 * Checks delivery ETA tracking under Robolectric. Once all of trip 501's orders are picked,
 * opening OrderListActivity fills the ETA banner and starts EtaForegroundService with the active
 * order's number under RIDE_KEY. notificationOf builds and starts that service from a given
 * intent, then waits until its foreground notification carries body text, since the text is filled
 * asynchronously. The second test feeds the service an ETA in the past directly and reads the late
 * message.
 */
package com.milania.courier.ui.orders.eta

import android.app.Notification
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.OrderListActivity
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
 * Once the trip is started, the active order's delivery ETA is tracked in the
 * EtaForegroundService notification, and the order list shows it in its banner.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryEtaTest {

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun notificationOf(intent: Intent): Notification {
        // Builds the service with the intent, calls onCreate, then onStartCommand with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(EtaForegroundService::class.java, intent).create().startCommand(0, 1).get()
        HomeTestSupport.waitFor {
            shadowOf(service).lastForegroundNotification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.isNotEmpty() == true
        }
        return shadowOf(service).lastForegroundNotification
    }

    @Test
    fun aStartedTripTracksItsActiveOrder() {
        for (id in listOf(9001, 9002, 9003)) {
            HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/orders/$id/pick", "[]")
        }

        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()

        val banner = activity.findViewById<TextView>(R.id.tvEtaMessage)
        HomeTestSupport.waitFor { banner.text.startsWith("Deliver within") }
        assertEquals(View.VISIBLE, banner.visibility)
        // Drains the application's queue of started services until the ETA service's intent. The
        // sequence ends at null, so first throws if that service was never started.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == EtaForegroundService::class.java.name }
        // With all three orders picked and none delivered, the active order is 9001.
        assertEquals("KHI-9001", started.getStringExtra("RIDE_KEY"))

        val notification = notificationOf(started)
        assertEquals("Order #KHI-9001", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT)!!.startsWith("Deliver within"))
    }

    @Test
    fun aPassedEtaIsShownAsRunningLate() {
        // The ETA is ninety seconds in the past with a zero buffer, so the service should report
        // lateness of about one and a half minutes.
        val intent = Intent(RuntimeEnvironment.getApplication(), EtaForegroundService::class.java)
            .putExtra("RIDE_KEY", "KHI-9001").putExtra("ETA_KEY", System.currentTimeMillis() - 90_000).putExtra("ETA_BUFFER_KEY", 0L)

        val text = notificationOf(intent).extras.getCharSequence(Notification.EXTRA_TEXT).toString()

        // Matching only the prefix 01:3 allows for the seconds that pass between building the
        // intent and the service rendering the text.
        assertTrue(text, text.startsWith("Running late by 01:3"))
    }
}
