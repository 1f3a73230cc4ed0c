package com.milania.courier.ui.home

import android.view.View
import android.widget.TextView
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milania.courier.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * B1: the logged-in rider comes from Splash to Home, which loads the rider's state from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    @Test
    fun splashOpensHomeWhichShowsTheButtonsOfTheRidersStatus() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)

        val home = HomeTestSupport.launch(intent)
        val fragment = HomeTestSupport.homeFragment(home)
        // The seed rider is away: only "At warehouse" is offered.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding.away.visibility)
        assertEquals(View.GONE, fragment.binding.btnReturning.visibility)
        assertEquals(R.id.nav_home, home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        // The settings the map draws the warehouse from are stored.
        HomeTestSupport.waitFor { fragment.sharedPreferencesManager.settings != null }
        assertNotNull(fragment.googleMap)
    }

    @Test
    fun moreOpensTheDrawerWithTheRidersDetailsAndBadge() {
        val home = HomeTestSupport.launch()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_more
        HomeTestSupport.waitFor { home.findViewById<TextView>(R.id.tvName) != null }

        assertEquals("Ali - Raza", home.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Rider ID: 7", home.findViewById<TextView>(R.id.tvRiderId).text.toString())
        // The badge comes from the rider's status (GET /users/{riderId}/status).
        HomeTestSupport.waitFor { home.findViewById<TextView>(R.id.tvBadgeName).text.toString() == "Gold" }
    }

    @Test
    fun aReturningRiderIsOfferedAwayAndReturned() {
        HomeTestSupport.setRiderStatus("returning")
        val home = HomeTestSupport.launch()
        val fragment = HomeTestSupport.homeFragment(home)

        HomeTestSupport.waitFor { fragment.binding.btnReturning.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.away.visibility)
        assertEquals(View.GONE, fragment.binding.atWarehouse.visibility)
    }
}
