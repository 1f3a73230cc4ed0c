/*
 * Tests MyShiftActivity, which lists the rider's enrolled shifts under date headers with a shift
 * count, a total pay, row checkboxes and a delete action guarded by a yes/no dialog. open waits
 * for the count label, which is filled once the backend's shifts arrive. row lays the list out so
 * a holder can be clicked. ShiftTestSupport.myShifts reads the backend's copy, so the tests check
 * server state after a cancel or a refused delete.
 */
package com.milania.courier.ui.shift

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.data.ShiftStatus
import com.milania.courier.ui.shift.ShiftTestSupport.day
import com.milania.courier.ui.shift.ShiftTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyShiftActivityTest {

    @Before
    fun setUp() = ShiftTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    private fun open(): MyShiftActivity {
        val activity = Robolectric.buildActivity(MyShiftActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tvShiftCount).text.isNotEmpty() }
        return activity
    }

    private fun row(activity: MyShiftActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun cancellingASelectedShiftReloadsTheList() {
        val activity = open()
        // today's 101 and tomorrow's 103, each under its date
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("2", activity.findViewById<TextView>(R.id.tvShiftCount).text.toString())
        assertEquals("Rs. 1600", activity.findViewById<TextView>(R.id.tvAmount).text.toString())

        // Position 0 is the first date header, so position 1 is today's shift 101.
        row(activity, 1).performClick()
        activity.findViewById<TextView>(R.id.tvDelete).performClick()
        // The dialog's yes button sends the cancel. The list then reloads and the count drops to
        // 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        waitFor { activity.findViewById<TextView>(R.id.tvShiftCount).text.toString() == "1" }
        assertEquals(listOf(103), ShiftTestSupport.myShifts().map { it.shiftDetailId })
    }

    @Test
    fun deleteNeedsASelection() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tvDelete).performClick()
        // With nothing selected, delete only shows a toast, and the backend keeps both shifts.
        assertEquals("Please select at least one shift.", ShadowToast.getTextOfLatestToast())
        assertEquals(2, ShiftTestSupport.myShifts().size)
    }

    @Test
    fun confirmedShiftsCannotBeSelected() {
        // Marks shift 101 as confirmed for today before opening, so its row is built without a
        // checkbox.
        ShiftTestSupport.setAttendance(101, day(0), ShiftStatus.CONFIRMED.value)
        val activity = open()
        assertEquals(View.GONE, row(activity, 1).findViewById<View>(R.id.checkBox).visibility)

        // Ticking the activity's checkBox selects every selectable shift. Only 103 is selected,
        // and that is enough to enable delete.
        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        assertFalse(activity.listShift.first { it.shiftDetailId == 101 }.selected)
        assertTrue(activity.listShift.first { it.shiftDetailId == 103 }.selected)
        assertTrue(activity.findViewById<TextView>(R.id.tvDelete).isEnabled)
    }
}
