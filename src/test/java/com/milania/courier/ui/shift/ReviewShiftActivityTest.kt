/*
 * Tests ReviewShiftActivity as CreateShiftActivity starts it: review builds the SHIFTS_EXTRA list
 * from ShiftTestSupport.openShift, with each shift marked as selected. Confirming enrolls each
 * shift on the backend. The screen finishes with RESULT_OK if at least one enrollment succeeds,
 * and every failure message, each ending in a newline, is joined into a single toast.
 */
package com.milania.courier.ui.shift

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewShiftActivityTest {

    @Before
    fun setUp() = ShiftTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    /** The review as CreateShiftActivity's confirm button opens it, with these shifts ticked. */
    private fun review(vararg shiftDetailIds: Int): ReviewShiftActivity {
        // An ArrayList is used because the extra is put as a Serializable. The shifts are ticked
        // as the creation screen's selection would leave them.
        val selected = ArrayList(shiftDetailIds.map { id -> ShiftTestSupport.openShift(id).also { it.selected = true } })
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewShiftActivity::class.java)
            .putExtra("SHIFTS_EXTRA", selected)
        return Robolectric.buildActivity(ReviewShiftActivity::class.java, intent).setup().get()
    }

    @Test
    fun enrollingReturnsOkAndSignsTheRiderUp() {
        val activity = review(104, 105)
        // a date row before each day's shift
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        activity.findViewById<Button>(R.id.buttonConfirmShifts).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The seed already enrolls the rider in 101 and 103, so adding 104 and 105 makes four.
        assertEquals(listOf(101, 103, 104, 105), ShiftTestSupport.myShifts().map { it.shiftDetailId }.sorted())
    }

    @Test
    fun failuresAreJoinedInOneToastAndTheScreenStays() {
        // 102 is full
        val activity = review(102)
        activity.findViewById<Button>(R.id.buttonConfirmShifts).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        // A single failure gives a single line ending in a newline. With no success, the screen
        // stays open.
        assertEquals("The shift on ${day(0)} is full\n", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun oneSuccessIsEnoughToReturnOk() {
        val activity = review(102, 104)
        activity.findViewById<Button>(R.id.buttonConfirmShifts).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The failure toast still appears, even though 104 succeeded and the screen closed with
        // OK.
        assertEquals("The shift on ${day(0)} is full\n", ShadowToast.getTextOfLatestToast())
        assertTrue(ShiftTestSupport.myShifts().any { it.shiftDetailId == 104 })
    }
}
