/*
 * Checks that the complaint detail screen shows the complaint that the help list hands to it. The
 * test signs in to the local backend, opens the help list and taps a row. It then builds the
 * detail screen from the intent that tap starts, so the screen gets exactly the extra the list
 * supplies. The backend is stopped after each test.
 */
package com.milania.courier.ui.help.support

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.help.support.HelpTestSupport.row
import com.milania.courier.ui.help.support.HelpTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComplainDetailActivityTest {

    @Before
    fun setUp() = HelpTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    /** The intent a tap on the list's row at this position starts. */
    private fun openedFromRow(position: Int): Intent {
        // The list runs its full lifecycle so that it fetches the complaints from the backend
        // before any row can exist.
        val list = Robolectric.buildActivity(HelpSupportActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvHelpSupport)
        // The adapter is attached only after the fetch returns, so tapping earlier would find no
        // row.
        waitFor { rows.adapter != null }
        row(rows, position).performClick()
        // Pops the intent the tap queued, or null if the tap started nothing.
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun showsTheTappedComplaint() {
        val activity = Robolectric.buildActivity(ComplainDetailActivity::class.java, openedFromRow(0)).setup().get()
        val binding = activity.binding
        // Waiting on the status text keeps the asserts below from running before the screen has
        // filled its fields.
        waitFor { binding.statusText.text.isNotEmpty() }
        assertEquals("Ticket no. 41", activity.title)
        assertEquals("resolved", binding.statusText.text.toString())
        // Both the order-number field and the title above carry the tapped complaint's id, 41.
        assertEquals("ID: 41", binding.orderNumberText.text.toString())
        assertEquals("Payment issue", binding.typeText.text.toString())
        assertEquals("Missing ride payment", binding.complaintTypeText.text.toString())
        assertEquals("Ride payment missing for yesterday", binding.descriptionText.text.toString())
        // the resolution comment is shown; there is no image, so no attachment label
        assertEquals("Added to your wallet", binding.nameText.text.toString())
        assertEquals(View.GONE, binding.attachmentLabel.visibility)
        assertEquals(View.GONE, binding.attachmentImage.visibility)
    }
}
