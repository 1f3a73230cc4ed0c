/*
 * Opens the challenges screen from Home's challenges button and checks its list and the NorviTor
 * sign-up bonus it leads to. openChallenges clicks the button, waits until the nav host's primary
 * fragment is ChallengesListFragment, and returns Home with that fragment's view. The list test
 * reads the first row and follows its click into NorviTorActivity. The failure test stops the
 * backend before Home opens.
 */
package com.milania.courier.ui.norvitor

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChallengesListBinding
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.home.HomeTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The challenges Home's challenges button opens, and the NorviTor sign-up bonus. */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    /** Home, then its challenges button. */
    private fun openChallenges(): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeTestSupport.homeFragment(home).requireView().findViewById<View>(R.id.fabChallenges).performClick()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is ChallengesListFragment }
        // Home is returned alongside the screen because the row's click starts NorviTorActivity
        // from Home, and the caller reads that start from it.
        return home to host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun listsTheChallengesAndATapOpensTheSignUpBonus() {
        val (home, screen) = openChallenges()
        val list = screen.findViewById<RecyclerView>(R.id.rvChallenges)
        // The adapter is set once the challenges load; the failure test relies on it staying null.
        waitFor { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Weekend warrior", row.findViewById<TextView>(R.id.tvChallengeName).text.toString())
        assertEquals("Rs. 1500", row.findViewById<TextView>(R.id.tvReward).text.toString())
        assertEquals("2 days left", row.findViewById<TextView>(R.id.tvDaysLeft).text.toString())
        assertEquals(listOf("5", "3"), listOf(R.id.tvTotalTasks, R.id.tvCompletedTasks).map { row.findViewById<TextView>(it).text.toString() })

        row.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NorviTorActivity::class.java.name, intent.component!!.className)
        // The activity is built from the captured intent, so it carries whatever the row put into
        // it.
        val bonus = Robolectric.buildActivity(NorviTorActivity::class.java, intent).setup().get()
        val steps = bonus.findViewById<LinearLayout>(R.id.norviTorList)
        waitFor { steps.childCount > 0 }
        // The first child of norviTorList is the bonus heading; every later child is a CheckBox
        // for one step, compared as its text paired with its checked state.
        assertEquals("Sign-up bonus: Rs. 2000", (steps.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("Complete 10 orders" to true, "Work 5 shifts" to false),
            (1 until steps.childCount).map { (steps.getChildAt(it) as CheckBox).let { box -> box.text.toString() to box.isChecked } })
    }

    @Test
    fun aFailedLoadShowsTheErrorOverTheList() {
        // Stopping the backend before Home opens makes the challenges request fail.
        BackendServer.stop()
        val (home, screen) = openChallenges()
        val binding = DataBindingUtil.getBinding<ChallengesListBinding>(screen)!!
        waitFor { binding.titleView.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.internet_issue_message), binding.titleView.text.toString())
        // With no adapter set, the list shows nothing under the error message.
        assertEquals(null, binding.challengesList.adapter)
    }
}
