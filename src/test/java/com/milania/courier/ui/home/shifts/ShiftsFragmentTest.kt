/*
 * Drives the Shifts tab of Home against the test backend. It opens the tab, waits for today's
 * shifts, taps the actions on the first card and reads shift 101's attendance status back from the
 * backend. Tests that need a location fix set it before Home is built. Confirming and then marking
 * attendance each move the status on, and the card's buttons follow it.
 */
package com.milania.courier.ui.home.shifts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.SharedPreferencesManagerImpl
import app.home.shifts.ShiftNotificationDialog
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milania.courier.data.Location
import com.milania.courier.data.source.remote.response.SettingsResponse
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.shift.ShiftTestSupport
import com.milania.courier.ui.shift.ShiftTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShiftsFragmentTest {

    @Before
    fun setUp() = ShiftTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * The bottom navigation swaps fragments inside the nav host, so the screen shown is the child
     * manager's primary navigation fragment, not a fragment of the activity itself.
     */
    private fun current(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** Home, then the Shifts tab of the bottom navigation, with today's shifts loaded. */
    private fun openShiftsTab(): ShiftsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_shifts
        waitFor { current(home) is ShiftsFragment }
        val fragment = current(home) as ShiftsFragment
        // Waits for the adapter to fill, since today's shifts arrive from the backend after the
        // tab opens.
        waitFor { fragment.todayShiftAdapter.itemCount > 0 }
        return fragment
    }

    /** The card of today's first shift, 101. */
    private fun card(fragment: ShiftsFragment): View {
        // The list is measured and laid out again on every call, so after a click the card comes
        // from the list's latest layout.
        val list = fragment.binding.shiftsList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Reads the status from the backend, not from the screen, so it reflects what the app sent.
     */
    private fun status() = ShiftTestSupport.myShifts().first { it.shiftDetailId == 101 }.currentAttendanceStatus

    private fun visibility(card: View, id: Int) = card.findViewById<View>(id).visibility

    @Test
    fun confirmingThenMarkingAttendanceMovesTodaysShift() {
        ShiftTestSupport.locationFix(24.8607, 67.0011)
        val fragment = openShiftsTab()
        // signed up: the actions are Confirm and Cancel
        assertEquals(View.VISIBLE, visibility(card(fragment), R.id.btnConfirmTodayShift))
        assertEquals(View.GONE, visibility(card(fragment), R.id.btnMarkAttendance))
        assertEquals(View.VISIBLE, visibility(card(fragment), R.id.btnCancelTodayShift))

        card(fragment).findViewById<View>(R.id.btnConfirmTodayShift).performClick()
        // The button swap follows the backend's answer, so waiting on it also means CONFIRMED is
        // stored before status() reads it.
        waitFor { visibility(card(fragment), R.id.btnMarkAttendance) == View.VISIBLE }
        assertEquals("CONFIRMED", status())
        assertEquals(View.GONE, visibility(card(fragment), R.id.btnConfirmTodayShift))

        card(fragment).findViewById<View>(R.id.btnMarkAttendance).performClick()
        waitFor { visibility(card(fragment), R.id.btnMarkAttendance) == View.GONE }
        assertEquals("ARRIVED", status())
        assertEquals(R.raw.shift_arrival, fragment.homeViewModel.soundResource.value)
    }

    @Test
    fun withoutLocationPermissionNothingIsSent() {
        val fragment = openShiftsTab()
        card(fragment).findViewById<View>(R.id.btnConfirmTodayShift).performClick()
        // The condition holds at once; the call only gives queued work a turn before the status is
        // read.
        waitFor { true }
        assertEquals("SIGNED_UP", status())
    }

    @Test
    fun aFixAtZeroIsRejected() {
        // A latitude of exactly 0.0 is turned away with a toast, even though a fix exists.
        ShiftTestSupport.locationFix(0.0, 67.0011)
        val fragment = openShiftsTab()
        card(fragment).findViewById<View>(R.id.btnConfirmTodayShift).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("please enable location and try again.", ShadowToast.getTextOfLatestToast())
        assertEquals("SIGNED_UP", status())
    }
}
