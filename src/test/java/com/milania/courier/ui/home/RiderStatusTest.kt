/*
 * Drives the rider status buttons on Home through confirmation, the location checks and the PATCH
 * to the backend. Each test sets permission, GPS state and a last fix before opening Home, waits
 * for the first status load to show the buttons, then clicks and confirms. The outcome is read
 * back with riderStatus and statusReason. A status still of away afterwards proves nothing was
 * sent.
 */
package com.milania.courier.ui.home

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import com.airlift.rider.R
import app.ui.location.LocationDialog
import com.milania.courier.ui.trip.TripActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The status buttons, each confirmed, then checked for permission, location settings and a
 * usable fix before PATCH /riders/status.
 */
@RunWith(RobolectricTestRunner::class)
class RiderStatusTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    /**
     * Returns Home together with its home fragment, so Home must be showing its home destination.
     */
    private fun openHome(): Pair<HomeActivity, HomeFragment> {
        val home = HomeTestSupport.launch()
        return home to HomeTestSupport.homeFragment(home)
    }

    /**
     * Presses yes on the most recent dialog. That dialog must be the confirmation, or findViewById
     * returns null and the click throws.
     */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
    }

    @Test
    fun atWarehouseSendsTheStatusAndOpensTheTripScreen() {
        HomeTestSupport.grantLocation()
        HomeTestSupport.gpsFix(24.8607, 67.0011)
        val (home, fragment) = openHome()
        // The seeded rider starts away, which shows the at-warehouse button, so its visibility
        // marks the end of the first load.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }

        fragment.binding.atWarehouse.performClick()
        confirm()

        HomeTestSupport.waitFor { HomeTestSupport.riderStatus() == "atwarehouse" }
        // MANUAL marks a change made from the buttons, unlike the OUT_OF_GEOFENCE reason that
        // setRiderStatus sends.
        assertEquals("MANUAL", HomeTestSupport.statusReason())
        // The trip screen opens only after the backend answers, so the test waits for a queued
        // start before popping it.
        HomeTestSupport.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(TripActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aConflictOnAtWarehouseReadsTheStatusAgain() {
        HomeTestSupport.grantLocation()
        HomeTestSupport.gpsFix(24.8607, 67.0011)
        val (home, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
        // The backend already holds the rider at the warehouse: it answers 409.
        HomeTestSupport.setRiderStatus("atwarehouse")

        fragment.binding.atWarehouse.performClick()
        confirm()

        // Even after the 409 the app ends on the trip screen, and the conflict message is shown as
        // a toast.
        HomeTestSupport.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(TripActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(ShadowToast.showedToast("Rider is already at the warehouse"))
    }

    @Test
    fun awayIsSentAsAManualChange() {
        // Returning is the status that offers the away button.
        HomeTestSupport.setRiderStatus("returning")
        HomeTestSupport.grantLocation()
        HomeTestSupport.gpsFix(24.8607, 67.0011)
        val (_, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.away.visibility == View.VISIBLE }

        fragment.binding.away.performClick()
        confirm()

        HomeTestSupport.waitFor { HomeTestSupport.riderStatus() == "away" }
        assertEquals("MANUAL", HomeTestSupport.statusReason())
        // Once away is accepted, Home reloads and shows the at-warehouse button again.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
    }

    @Test
    fun withoutPermissionTheRiderIsAskedAndNothingIsSent() {
        // GPS has a fix but no permission is granted, so only the permission check can stop the
        // request.
        HomeTestSupport.gpsFix(24.8607, 67.0011)
        val (_, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }

        fragment.binding.atWarehouse.performClick()
        confirm()

        HomeTestSupport.waitFor { ShadowDialog.getShownDialogs().any { it is LocationDialog && it.isShowing } }
        // The status is unchanged, so no PATCH reached the backend.
        assertEquals("away", HomeTestSupport.riderStatus())
    }

    @Test
    fun turningGpsOnInTheSettingsDialogSendsTheStatus() {
        HomeTestSupport.grantLocation()
        val manager = HomeTestSupport.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permission is granted but GPS is off, so the app asks for the location settings to be
        // resolved through an intent sender.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val (home, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }

        fragment.binding.atWarehouse.performClick()
        confirm()
        HomeTestSupport.waitFor { shadowOf(home).lastIntentSenderRequest != null }
        // The rider turns GPS on in the dialog, which answers to Home.
        HomeTestSupport.gpsFix(24.8607, 67.0011)
        // The settings result reaches Home with the request code Home used, as the system dialog
        // would deliver it.
        shadowOf(home).callOnActivityResult(shadowOf(home).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)

        HomeTestSupport.waitFor { HomeTestSupport.riderStatus() == "atwarehouse" }
    }

    @Test
    fun aZeroFixIsRejected() {
        HomeTestSupport.grantLocation()
        // A latitude of exactly 0.0 is rejected even though GPS is on and the longitude is set.
        HomeTestSupport.gpsFix(0.0, 67.0011)
        val (_, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }

        fragment.binding.atWarehouse.performClick()
        confirm()

        HomeTestSupport.waitFor { ShadowToast.showedToast("Please enable location and try again.") }
        assertEquals("away", HomeTestSupport.riderStatus())
    }

    @Test
    fun atWarehouseWaitsForTheCooldownToEnd() {
        // The stored timestamp lies 1500 ms in the future, and the at-warehouse button stays
        // disabled until the clock passes it.
        HomeTestSupport.context.getSharedPreferences("shared_pref_data", 0).edit()
            .putLong("DISABLE_WAREHOUSE_TIMESTAMP", System.currentTimeMillis() + 1500).commit()
        val (_, fragment) = openHome()
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.visibility == View.VISIBLE }
        // No permission or GPS is set in this test, so the button's enabled state follows the
        // stored timestamp alone.
        assertFalse(fragment.binding.atWarehouse.isEnabled)

        // Passes only if waitFor keeps looping beyond the 1500 ms cooldown.
        HomeTestSupport.waitFor { fragment.binding.atWarehouse.isEnabled }
        assertTrue(fragment.binding.atWarehouse.isEnabled)
    }
}
