/*
 * Checks when the location service runs and what it sends. HomeTestSupport handles sign-in,
 * permission, rider status and screen launch against BackendServer. startedLocationService and
 * stoppedServices read Robolectric's record of the application's startService and stopService
 * calls. pushed reads the last location the server stored by reflecting into BackendServer's
 * current instance and its rider map. setUp enables the GPS provider so fixes simulated through
 * the shadow LocationManager are delivered.
 */
package com.milania.courier.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.OrderListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Home and the order list poll GET /riders/send-location-pin and start or stop the location
 * service on the answer; the service pushes each GPS fix with PUT /riders/{riderId}/lastlocation.
 */
@RunWith(RobolectricTestRunner::class)
class AppLocationServiceTest {

    private val locationManager get() = HomeTestSupport.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.grantLocation()
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = HomeTestSupport.finish()

    /**
     * Takes the latest start request for AppLocationService; its intent is replayed into a service
     * instance built by the test.
     */
    private fun startedLocationService(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
        .lastOrNull { it.component?.className == AppLocationService::class.java.name }

    /**
     * nextStoppedService removes each entry it returns. stopped therefore keeps every name seen so
     * far, and later calls inside waitFor still find earlier stops.
     */
    private val stopped = mutableListOf<String?>()

    private fun stoppedServices(): List<String?> {
        // generateSequence ends at the first null, which is when no stopped service is left to
        // read.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService }.forEach { stopped += it.component?.className }
        return stopped
    }

    /** What the backend stand-in stored from the last location push. */
    @Suppress("UNCHECKED_CAST")
    private fun pushed(key: String): Any? {
        // current is a static field, hence get(null). rider is an instance field that holds the
        // rider's state as a map.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        val rider = BackendServer::class.java.getDeclaredField("rider").apply { isAccessible = true }
        val state = rider.get(current.get(null)) as Map<String, Any?>
        // rideId is stored beside the fix as lastLocationRideId. Every other key is read inside
        // lastLocation, and a missing lastLocation yields null.
        return if (key == "rideId") state["lastLocationRideId"] else (state["lastLocation"] as Map<String, Any?>?)?.get(key)
    }

    @Test
    fun homeStartsTheServiceWhichPushesEachGpsFix() {
        // A returning rider is expected to be tracked, so home starts the service.
        HomeTestSupport.setRiderStatus("returning")
        HomeTestSupport.launch()
        HomeTestSupport.waitFor { startedLocationService() != null }

        // Robolectric does not run started services on its own. Building one from the recorded
        // intent and calling startCommand runs it as the app asked.
        val service = Robolectric.buildService(AppLocationService::class.java, startedLocationService()).create().startCommand(0, 1)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.8615
            longitude = 67.0099
            time = System.currentTimeMillis()
        })

        // The push happens off the main thread, so waitFor polls until the server has stored the
        // latitude.
        HomeTestSupport.waitFor { pushed("lat") == 24.8615 }
        assertEquals(67.0099, pushed("lng"))
        // The simulated fix is not flagged as a mock location.
        assertEquals(false, pushed("mockLocation"))
        assertEquals("0", pushed("rideId"))
        // Runs the service's onDestroy before the test ends.
        service.destroy()
    }

    @Test
    fun anAwayRiderIsNotTracked() {
        // Without setRiderStatus the rider keeps the status stored at sign-in, and home is
        // expected to ask for the service to stop.
        HomeTestSupport.launch()
        HomeTestSupport.waitFor { AppLocationService::class.java.name in stoppedServices() }
    }

    @Test
    fun theOrderListStopsTheServiceSevenSecondsAfterThePollSaysNo() {
        // Puts order 501 in progress so the order list has an active order.
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
        HomeTestSupport.setRiderStatus("away")
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        // Waits for the list's load to finish before checking services.
        HomeTestSupport.waitFor { activity.viewModel.refreshingLiveData.value == false }
        // Right after the load the service is not yet stopped, because the stop is delayed.
        assertFalse(AppLocationService::class.java.name in stoppedServices())

        // idleFor moves the paused main looper's clock on by 7 s, which runs the delayed stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(AppLocationService::class.java.name in stoppedServices())
    }

    @Test
    fun theServiceAsksForFixesAtTheRemoteConfigInterval() {
        val service = Robolectric.buildService(AppLocationService::class.java).create()
        // With no remote config value set, the service asks for a GPS fix every 10 000 ms.
        assertEquals(10_000L, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)
        // The first service has to go before the second is created, since single() below expects
        // exactly one GPS request.
        service.destroy()

        FirebaseRemoteConfig.setValueForTest("rider_location_interval_seconds", "30")
        // The interval is read when a service is created, so a new service is needed to pick up
        // the 30 s value, which becomes 30 000 ms.
        val configured = Robolectric.buildService(AppLocationService::class.java).create()
        assertEquals(30_000L, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)
        configured.destroy()
    }
}
