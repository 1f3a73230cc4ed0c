/*
 * Follows the logged-in start of the app and how the home screen reacts to the rider's backend
 * status. It checks which action buttons show for each status, the rider details in the drawer,
 * and the return ETA handed to a started service after a finished trip. Each test signs in first.
 * HomeTestSupport.finish then closes every launched Home and stops the server.
 */
package com.milania.courier.ui.home

import android.view.View
import android.widget.TextView
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milania.courier.ui.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The logged-in rider comes from Splash to Home, which loads the rider's state from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    @Test
    fun splashOpensHomeWhichShowsTheButtonsOfTheRidersStatus() {
        // Splash reads the is_logged_in flag stored by signIn, so Home is expected as the next
        // screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)

        // Launching Home with Splash's own intent keeps any extras Splash set.
        val home = HomeTestSupport.launch(intent)
        val fragment = HomeTestSupport.homeFragment(home)
        // The seed rider is away: only "At warehouse" is offered.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding.away.visibility)
        assertEquals(View.GONE, fragment.binding.btnReturning.visibility)
        // Home starts on the home item of the bottom navigation.
        assertEquals(R.id.nav_home, home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        // The settings the map draws the warehouse from are stored.
        HomeTestSupport.waitFor { fragment.sharedPreferencesManager.settings != null }
        assertNotNull(fragment.googleMap)
    }

    @Test
    fun moreOpensTheDrawerWithTheRidersDetailsAndBadge() {
        val home = HomeTestSupport.launch()
        // Selecting the more item opens the drawer. Its views are inflated only then, so tvName is
        // null until the drawer exists.
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_more
        HomeTestSupport.waitFor { home.findViewById<TextView>(R.id.tvName) != null }

        // The name joins the stored first_name and last_name with " - ", and the id comes from the
        // stored user_id.
        assertEquals("Ali - Raza", home.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Rider ID: 7", home.findViewById<TextView>(R.id.tvRiderId).text.toString())
        // The badge comes from the rider's status (GET /users/{riderId}/status).
        HomeTestSupport.waitFor { home.findViewById<TextView>(R.id.tvBadgeName).text.toString() == "Gold" }
    }

    @Test
    fun aReturningRiderIsOfferedAwayAndReturned() {
        // The status is changed on the backend before launch, so Home's first load already reads
        // returning.
        HomeTestSupport.setRiderStatus("returning")
        val home = HomeTestSupport.launch()
        val fragment = HomeTestSupport.homeFragment(home)

        HomeTestSupport.waitFor { fragment.binding.btnReturning.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.away.visibility)
        assertEquals(View.GONE, fragment.binding.atWarehouse.visibility)
    }

    @Test
    fun aRiderBackFromATripHasTheReturnEtaTracked() {
        // Trip 501 is started, its three orders are delivered with their pins and the trip is
        // completed. After that the backend reports a return ETA.
        val trip = "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501"
        HomeTestSupport.call("PUT", "$trip/status", """{"status":"in_progress"}""")
        for ((id, pin) in listOf(9001 to "1111", 9002 to "2222", 9003 to "3333")) {
            HomeTestSupport.call("PUT", "$trip/orders/$id/deliver", """{"pin":"$pin","collectedCash":0}""")
        }
        HomeTestSupport.call("PUT", "$trip/status", """{"status":"completed"}""")
        // The ETA is read from the backend so the check below compares the exact value the app
        // should forward.
        val returnEta = JSONObject(HomeTestSupport.call("GET", "riders/return-eta")).getLong("returnEta")

        HomeTestSupport.launch()

        HomeTestSupport.waitFor {
            // Each pass pops started services until one matches, and any stops at the first match.
            // Services popped without a match are lost to later passes. Example: a returnEta of T
            // needs ETA_BUFFER_KEY equal to T + 300000.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                .any { it.getLongExtra("ETA_KEY", 0L) == returnEta && it.getLongExtra("ETA_BUFFER_KEY", 0L) == returnEta + 300_000 }
        }
    }
}
