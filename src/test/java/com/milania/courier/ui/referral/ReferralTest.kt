/*
 * Exercises MyReferralsActivity and its ReferralHistoryFragment sheet against TestBackend.
 * openHistory taps the reward amount, finds the ReferAFriendFragment that hosts the sheet and
 * waits for the sheet among its child fragments. referMore reaches BackendServer's private static
 * current instance and its db map by reflection, then appends renamed copies of the first
 * referral, so a test can grow the history before the screen loads. The assertions cover the
 * copied text, the view model shared by screen and sheet, paging by ten, and the Pagination state
 * after each page or after a failure.
 */
package com.milania.courier.ui.referral

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReferralHistoryItemBinding
import app.referral.ReferralHistoryFragment
import backend.BackendServer
import com.airlift.rider.R
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView.Pagination
import com.milania.courier.TestBackend
import com.milania.courier.TestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** My referrals from the drawer, the copy of the referral text and the paged history sheet. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun open(): MyReferralsActivity = Robolectric.buildActivity(MyReferralsActivity::class.java).setup().get()

    /** Taps the amount earned, which opens the history sheet, and returns it. */
    private fun openHistory(activity: MyReferralsActivity): ReferralHistoryFragment {
        activity.findViewById<TextView>(R.id.rewardAmount).performClick()
        // The sheet is a child of this fragment, not of the activity, so it is looked up in the
        // fragment's child fragment manager.
        val screen = activity.supportFragmentManager.fragments.first { it is ReferAFriendFragment }
        waitFor { screen.childFragmentManager.fragments.any { it is ReferralHistoryFragment } }
        return screen.childFragmentManager.fragments.first { it is ReferralHistoryFragment } as ReferralHistoryFragment
    }

    private fun names(sheet: ReferralHistoryFragment) = sheet.getAdapter().items.map { it.fullName }

    /** Adds referred riders to the backend stand-in, after the three of the seed. */
    @Suppress("UNCHECKED_CAST")
    private fun referMore(count: Int): MutableList<Any?> {
        // get(null) reads a static field. The instance it returns is then used to read db.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(current) as Map<String, Any?>
        val history = db["referralHistory"] as MutableList<Any?>
        // Each copy is a new HashMap of the first entry with only fullName changed, named from
        // Rider 4 upward so the names follow the seeded three.
        repeat(count) { history.add(HashMap(history[0] as Map<String, Any?>).apply { put("fullName", "Rider ${it + 4}") }) }
        return history
    }

    @Test
    fun showsTheCodeCopiesTheReferralTextAndListsTheHistory() {
        val activity = open()
        val code = activity.findViewById<TextView>(R.id.referralCodeText)
        waitFor { code.text.isNotEmpty() }
        assertEquals("My referrals", activity.title)
        assertEquals("ALI7", code.text.toString())
        assertEquals("Rs. 1500", activity.findViewById<TextView>(R.id.rewardAmount).text.toString())

        activity.findViewById<TextView>(R.id.copyButton).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the referral text, built around the loaded code, on the clipboard
        // and confirms with a toast.
        assertEquals("Join as a rider with my code ALI7 and earn a bonus!", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Referral message copied", ShadowToast.getTextOfLatestToast())

        val sheet = openHistory(activity)
        // the sheet shares the screen's view model, so riders/referrals is fetched once
        assertSame((activity.supportFragmentManager.fragments.first { it is ReferAFriendFragment } as ReferAFriendFragment).viewModel, sheet.viewModel)
        waitFor { sheet.getAdapter().itemCount > 0 }
        // three referrals: a page shorter than ten, so paging ends after it
        assertEquals(listOf("Bilal Ahmed", "Usman Tariq", "Zain Ali"), names(sheet))
        assertEquals(Pagination.State.COMPLETE, ReferralHistoryFragment.getPagination(sheet).state)

        // opened again, the sheet lists the history once, not the earlier sheet's page as well
        sheet.dismiss()
        val again = openHistory(activity)
        // This also waits for loading to go false, so a page appended twice would already be in
        // the adapter when the next assertion runs.
        waitFor { again.getAdapter().itemCount > 0 && again.viewModel.loading.value == false }
        assertEquals(listOf("Bilal Ahmed", "Usman Tariq", "Zain Ali"), names(again))
    }

    @Test
    fun historyPagesByTenUntilAShortPage() {
        // Nine added to the seeded three make twelve, which is a full first page of ten and then a
        // short page of two.
        referMore(9)
        val sheet = openHistory(open())
        waitFor { sheet.getAdapter().itemCount > 0 }
        assertEquals(10, sheet.getAdapter().itemCount)
        // A full page leaves the state LOADED, so another page may follow.
        assertEquals(Pagination.State.LOADED, ReferralHistoryFragment.getPagination(sheet).state)

        // scrolling to the end asks for the next page, from offset 10
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvReferralHistory)
        // The list must be measured and laid out before scrolling, or it has no rows to scroll
        // past.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.scrollToPosition(9)
        list.scrollBy(0, 10)
        waitFor { sheet.getAdapter().itemCount > 10 }
        // The second page, rows 11 and 12, is appended after the first. Being shorter than ten, it
        // sets the state to COMPLETE.
        assertEquals(listOf("Bilal Ahmed", "Usman Tariq", "Zain Ali") + (4..12).map { "Rider $it" }, names(sheet))
        assertEquals(Pagination.State.COMPLETE, ReferralHistoryFragment.getPagination(sheet).state)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aReferralDatedInAnotherFormIsListedAsSent() {
        (referMore(1).last() as MutableMap<String, Any?>)["date"] = "20/03/2024"
        val sheet = openHistory(open())
        // The added fourth referral carries a date in a different form from the seeded entries,
        // and the sheet must still list it.
        waitFor { sheet.getAdapter().itemCount == 4 }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvReferralHistory)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // A 4000-pixel layout fits all four rows, so child 3 is the added referral, whose date
        // text is shown as received.
        assertEquals(4, list.childCount)
        assertEquals("20/03/2024", DataBindingUtil.getBinding<ReferralHistoryItemBinding>(list.getChildAt(3))!!.dateText.text.toString())
    }

    @Test
    fun anUnreachableBackendShowsTheErrorAndFailsTheFirstPage() {
        val activity = open()
        waitFor { activity.findViewById<TextView>(R.id.referralCodeText).text.isNotEmpty() }
        // The backend is stopped only after the screen's own load has finished, so only the
        // sheet's history request fails.
        BackendServer.stop()
        val sheet = openHistory(activity)
        waitFor { ReferralHistoryFragment.getPagination(sheet).state == Pagination.State.ERROR }
        assertEquals(activity.getString(R.string.internet_issue_message), ShadowToast.getTextOfLatestToast())
        // The failed first page adds no rows, sets the state to ERROR and toasts the generic
        // internet message.
        assertEquals(0, sheet.getAdapter().itemCount)
    }
}
