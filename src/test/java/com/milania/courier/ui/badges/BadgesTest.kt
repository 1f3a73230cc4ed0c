/*
 * Opens BadgesActivity against the test backend. It checks the list of other badges, the next
 * badge's KPI list, the texts of the rider's own badge, and the bottom sheet that a row opens. The
 * second test stops the server before the screen loads and expects the disabled toast and an empty
 * list. Data arrives after setup, so every check on loaded content waits first with waitFor.
 */
package com.milania.courier.ui.badges

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.TestBackend
import com.milania.courier.TestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The badges screen the drawer header's badge opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BadgesTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * The list is measured and laid out by hand in a 1000 by 2000 box so that it binds its view
     * holders. findViewHolderForAdapterPosition returns null for a position that is not laid out,
     * which the !! turns into a failure.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun showsTheOtherBadgesAndTheNextBadgesKpisAndOpensABadge() {
        val activity = Robolectric.buildActivity(BadgesActivity::class.java).setup().get()
        val badges = activity.findViewById<RecyclerView>(R.id.rvBadges)
        // The list fills only after the backend answers, so the test waits for a first item.
        waitFor { badges.adapter!!.itemCount > 0 }
        assertEquals("Badges", activity.title)
        assertEquals(1, badges.adapter!!.itemCount)
        // the next badge (Platinum) has one KPI
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvNextBadgeKPIS).adapter!!.itemCount)
        // the rider's own badge (Gold)
        val own = listOf(R.id.assignedBadgeName, R.id.assignedBadgePayout, R.id.assignedBadgeReward, R.id.assignedBadgeRecalculation)
            .map { activity.findViewById<TextView>(it) }
        // The rider's badge texts are set apart from the list, so the test waits for the name as
        // well.
        waitFor { own[0].text.isNotEmpty() }
        assertEquals(listOf("Gold", "Payout per order: Rs. 10", "Reward: Rs. 500"), own.take(3).map { it.text.toString() })
        // The recalculation time depends on the backend's data and the clock, so only its shape is
        // checked. That shape is a two-digit day, a three-letter month, a four-digit year, then a
        // 12-hour time with AM or PM.
        assertTrue(own[3].text.matches(Regex("Recalculation time: \\d\\d \\w{3} \\d{4} - \\d\\d:\\d\\d [AP]M")))

        row(badges, 0).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.badges_nav_host)!!
        // The sheet is added to the nav host's child fragment manager, not to the activity's own,
        // and it appears after the click is handled.
        waitFor { host.childFragmentManager.fragments.any { it is BadgeKPISBottomSheet } }
        val sheet: Fragment = host.childFragmentManager.fragments.first { it is BadgeKPISBottomSheet }
        val view = sheet.requireView()
        assertEquals("Silver", view.findViewById<TextView>(R.id.labelNextBadge).text.toString())
        assertEquals("Rs. 200", view.findViewById<TextView>(R.id.rewardView).text.toString())
        // no network here: the badge's image shows the placeholder
        assertNotNull(view.findViewById<ImageView>(R.id.nextBadgeImage).drawable)
        // The tapped badge has no KPIs, so its list is empty.
        assertEquals(0, view.findViewById<RecyclerView>(R.id.rvBadgeKPIS).adapter!!.itemCount)
    }

    @Test
    fun aFailedLoadSaysBadgesAreDisabled() {
        // The server is stopped before the activity is built, so the very first load fails.
        BackendServer.stop()
        val activity = Robolectric.buildActivity(BadgesActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.badges_are_disabled), ShadowToast.getTextOfLatestToast())
        // The adapter exists even after a failed load, since the !! would fail otherwise.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvBadges).adapter!!.itemCount)
    }
}
