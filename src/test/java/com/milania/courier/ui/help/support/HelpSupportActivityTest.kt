/*
 * Covers the help and support list. It must load the signed-in rider's complaints from the backend
 * and show each one as a row. Tapping a row opens the detail screen, the report button opens the
 * report screen, and a backend that cannot be reached leads to an error toast. Setup signs in and
 * tearDown stops the server, so every test starts from the seeded complaints.
 */
package com.milania.courier.ui.help.support

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.help.support.HelpTestSupport.row
import com.milania.courier.ui.help.support.HelpTestSupport.waitFor
import com.milania.courier.ui.help.support.remote.ComplaintModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpSupportActivityTest {

    @Before
    fun setUp() = HelpTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun listsTheRidersComplaintsAndOpensOne() {
        val activity = Robolectric.buildActivity(HelpSupportActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvHelpSupport)
        // The adapter is attached only after the backend answers, so its presence shows the load
        // has finished.
        waitFor { list.adapter != null }
        assertEquals("Help and support", activity.title)
        // The seeded rider owns two complaints, and complaint 41 is at position 0.
        assertEquals(2, list.adapter!!.itemCount)

        val row = row(list, 0)
        assertEquals("41", row.findViewById<TextView>(R.id.tvComplaintId).text.toString())
        assertEquals("Ride payment missing for yesterday", row.findViewById<TextView>(R.id.tvIssue).text.toString())
        assertEquals("resolved", row.findViewById<TextView>(R.id.tvStatus).text.toString())
        // Only the length is checked: two-digit day and month, a four-digit year and two
        // separators always make ten characters.
        assertEquals(10, row.findViewById<TextView>(R.id.tvDate).text.length) // dd/MM/yyyy

        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ComplainDetailActivity::class.java.name, detail.component!!.className)
        // The whole complaint travels as a Serializable under "complaint", and the cast fails the
        // test if the extra has another type.
        assertEquals(41, (detail.getSerializableExtra("complaint") as ComplaintModel).id)

        activity.findViewById<TextView>(R.id.buttonReportIssue).performClick()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(AddComplaintActivity::class.java.name, report.component!!.className)
        // A report started from help is not tied to an order, so the intent carries no "order"
        // extra.
        assertFalse(report.hasExtra("order"))
    }

    @Test
    fun anUnreachableBackendShowsTheError() {
        // Stopping the server before the screen is built makes its first request fail.
        BackendServer.stop()
        val activity = Robolectric.buildActivity(HelpSupportActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.internet_issue_message), ShadowToast.getTextOfLatestToast())
        // The adapter stays null on failure, so no list is drawn at all.
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.rvHelpSupport).adapter)
    }
}
