/*
 * Tests CreateShiftActivity, where a rider picks a day and then open shifts, and
 * ShiftCapacityAdapter, which labels each shift by the places it has left. setUp signs in through
 * ShiftTestSupport and saves settings whose shiftDaysLimit of 2 gives the day list three days. The
 * confirm button stays disabled until a shift is selected. It then starts ReviewShiftActivity for
 * a result, with request code 99 and the selected ShiftModels under SHIFTS_EXTRA, and a RESULT_OK
 * reply finishes the creation screen.
 */
package com.milania.courier.ui.shift

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.SharedPreferencesManagerImpl
import app.shift.adapter.ShiftCapacityAdapter
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.data.Location
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.response.SettingsResponse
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

@RunWith(RobolectricTestRunner::class)
class CreateShiftActivityTest {

    @Before
    fun setUp() {
        ShiftTestSupport.signIn()
        // The settings are saved before any activity is built, so the day list is sized from
        // shiftDaysLimit 2.
        SharedPreferencesManagerImpl(RuntimeEnvironment.getApplication())
            .saveSettings(SettingsResponse(0.05, 10, Location(24.86, 67.0), true, day(0), shiftDaysLimit = 2))
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs. Together with the 1000x2000 layout this binds
        // the visible rows, so the holder lookup finds them.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun selectingAShiftEnablesConfirmWhichOpensTheReview() {
        val activity = Robolectric.buildActivity(CreateShiftActivity::class.java).setup().get()
        // The shifts arrive from the backend asynchronously.
        waitFor { activity.shifts.isNotEmpty() }
        val days = activity.findViewById<RecyclerView>(R.id.recyclerViewDays)
        val confirm = activity.findViewById<Button>(R.id.buttonConfirmShifts)
        // today up to today + shiftDaysLimit
        assertEquals(3, days.adapter!!.itemCount)
        assertFalse(confirm.isEnabled)

        // Day row 1 is tomorrow. Its first shift is 104, the one the review receives later.
        row(days, 1).findViewById<Button>(R.id.buttonDay).performClick()
        val shifts = activity.findViewById<RecyclerView>(R.id.recyclerView)
        row(shifts, 0).performClick()
        assertTrue(confirm.isEnabled)
        // The label counts the selected shifts and sums their pay, here one shift worth 900.
        assertEquals("Confirm 1 shifts (Rs. 900)", confirm.text.toString())

        confirm.performClick()
        val review = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReviewShiftActivity::class.java.name, review.intent.component!!.className)
        assertEquals(99, review.requestCode)
        @Suppress("UNCHECKED_CAST")
        val selected = review.intent.getSerializableExtra("SHIFTS_EXTRA") as ArrayList<ShiftModel>
        assertEquals(listOf(104), selected.map { it.shiftDetailId })

        // Delivering RESULT_OK as the review's result makes the creation screen finish.
        shadowOf(activity).receiveResult(review.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFullShiftCannotBeSelected() {
        val activity = Robolectric.buildActivity(CreateShiftActivity::class.java).setup().get()
        waitFor { activity.shifts.isNotEmpty() }
        // today's open shift 102 has 8 of 8 places taken
        val full = row(activity.findViewById(R.id.recyclerView), 0)
        assertEquals("Shift is full", full.findViewById<TextView>(R.id.tvRemaining).text.toString())
        // A full shift hides its checkbox, and clicking its row selects nothing, so confirm stays
        // disabled.
        assertEquals(View.GONE, full.findViewById<View>(R.id.checkBox).visibility)

        full.performClick()
        assertFalse(activity.findViewById<Button>(R.id.buttonConfirmShifts).isEnabled)
    }

    @Test
    fun fiveOrFewerPlacesLeftShowInBlue() {
        val context = RuntimeEnvironment.getApplication()
        // Binds a single ShiftModel with the given taken count straight through the adapter,
        // outside any activity, and returns its remaining-places label.
        fun remaining(taken: Int): TextView {
            val shift = ShiftModel(11, 1, "09:00:00", "13:00:00", true, day(0), 10, null, 800, taken,
                nextAttendanceStatuses = null, isEarlyEnrolmentBonusApplicable = false, earlyEnrolmentPay = 0.0,
                earlyEnrolmentRemainingTime = null, earlyEnrolmentCutoffTimeLimit = null, warehouseName = "Hub")
            val adapter = ShiftCapacityAdapter(context.resources, listOf(shift), object : ShiftCapacityAdapter.OnCapacityClickListener {
                override fun onShiftClick(shift: ShiftModel, selected: Boolean) {}
            })
            // A bare FrameLayout is enough as the parent for inflating the row.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, 0)
            return holder.itemView.findViewById(R.id.tvRemaining)
        }
        // With 5 taken the label reads Only 5 places left in blue. With 4 taken, more places
        // remain and the label switches to Register now.
        assertEquals("Only 5 places left", remaining(5).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.colorBlue), remaining(5).currentTextColor)
        assertEquals("Register now", remaining(4).text.toString())
    }
}
