/*
 * Tests the wallet's daily tab under Robolectric. Each test signs in, opens the wallet fragment,
 * clicks the daily view and waits for the day tab's date label. Row text is then read through the
 * day fragment's binding. The tests step between days, return a date through the picker's activity
 * result, and stop the backend before a load to check the empty state.
 */
package com.milania.courier.ui.wallet.day

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.wallet.WalletDateActivity
import com.milania.courier.ui.wallet.WalletHomeFragment
import com.milania.courier.ui.wallet.WalletTestSupport
import com.milania.courier.ui.wallet.WalletTestSupport.day
import com.milania.courier.ui.wallet.WalletTestSupport.tab
import com.milania.courier.ui.wallet.WalletTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's "Daily" tab shows one day (GET /worker-transaction/wallet/v2/single?date=):
 * its payments and, for today only, the amount due; stepped a day at a time or picked from the
 * calendar, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WalletDayTest {

    /**
     * Set only by openDay, which every test calls before touching it.
     */
    private lateinit var wallet: WalletHomeFragment

    @Before
    fun setUp() = WalletTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    private fun openDay(): WalletDayFragment {
        wallet = WalletTestSupport.openWallet()
        wallet.requireView().findViewById<View>(R.id.tvDailyView).performClick()
        // The tab switch is not immediate, so the cast in the next line waits until the current
        // tab is the day fragment.
        waitFor { tab<androidx.fragment.app.Fragment>(wallet) is WalletDayFragment }
        val dayTab = tab<WalletDayFragment>(wallet)
        // An empty date label means the first day has not been shown yet.
        waitFor { binding(dayTab).tvDate.text.isNotEmpty() }
        return dayTab
    }

    private fun binding(dayTab: WalletDayFragment) = WalletDayFragment.getWalletDayBinding(dayTab)

    /**
     * Turns yyyy-MM-dd into dd / MM / yyyy, reversing the parts and joining them with spaces
     * around slashes.
     */
    private fun shownAs(date: String) = date.split("-").reversed().joinToString(" / ")

    private fun payments(dayTab: WalletDayFragment): List<String> {
        val list: RecyclerView = binding(dayTab).rvPayments
        // Unspecified measure specs followed by a 1000 by 5000 layout bind every row, so the
        // non-null assertion below holds.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvType).text.toString()
        }
    }

    /**
     * Does not lay the list out itself, so it relies on payments having just done so.
     */
    private fun timeOf(dayTab: WalletDayFragment, position: Int) = binding(dayTab).rvPayments
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvTime).text.toString()

    @Test
    fun theDailyTabShowsTodaysPaymentsAndTheAmountDue() {
        val dayTab = openDay()
        assertEquals("Today, ${shownAs(day(0))}", binding(dayTab).tvDate.text.toString())
        assertEquals(listOf("Shift payment", "Ride payment"), payments(dayTab))
        // The payable shift shows its hours; the ride, which has none, shows no time.
        assertEquals("09:00:00 - 13:00:00", timeOf(dayTab, 0))
        assertEquals("", timeOf(dayTab, 1))
        assertEquals(View.VISIBLE, binding(dayTab).tvDueAmount.visibility)
        // The seeded day's two payable entries: shift 800 and ride 150.
        assertEquals("Rs. 950", binding(dayTab).tvDueAmount.text.toString())
        assertEquals(View.VISIBLE, binding(dayTab).paymentDueSeparator.visibility)
    }

    @Test
    fun anotherDayHasNoTodayTitleAndNoDueRow() {
        val dayTab = openDay()
        // A past day loses the Today prefix, and its due row and separator are hidden.
        binding(dayTab).ivPreviousDay.performClick()
        waitFor { binding(dayTab).tvDate.text.toString() == shownAs(day(-1)) }
        assertEquals(listOf("Bonus", "Break timer penalty"), payments(dayTab))
        assertEquals(View.GONE, binding(dayTab).tvDueAmount.visibility)
        assertEquals(View.GONE, binding(dayTab).paymentDueSeparator.visibility)

        // Stepping forward returns to today, and the due row comes back.
        binding(dayTab).ivNextDay.performClick()
        waitFor { binding(dayTab).tvDate.text.toString() == "Today, ${shownAs(day(0))}" }
        assertEquals(View.VISIBLE, binding(dayTab).tvDueAmount.visibility)
    }

    @Test
    fun theCalendarPicksADay() {
        val dayTab = openDay()
        binding(dayTab).tvDate.performClick()
        // Clicking the date starts WalletDateActivity for a result, which Robolectric records
        // instead of launching it.
        val picker = shadowOf(dayTab.requireActivity()).nextStartedActivityForResult
        assertEquals(WalletDateActivity::class.java.name, picker.intent.component?.className)

        // The picker answers "y-M-d", without leading zeros; the day is asked for as yyyy-MM-dd.
        val (year, month, dayOfMonth) = day(-1).split("-").map { it.toInt() }
        // The parts are sent as ints, so a month of 05 arrives as 5; selectedDate equal to day(-1)
        // shows that the tab pads the date back.
        shadowOf(dayTab.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("date", "$year-$month-$dayOfMonth"))
        waitFor { binding(dayTab).tvDate.text.toString() == shownAs(day(-1)) }
        assertEquals(day(-1), dayTab.viewModel.selectedDate)
        assertEquals(2, payments(dayTab).size)
    }

    @Test
    fun aFailedLoadShowsTheDayEmpty() {
        val dayTab = openDay()
        // With the server stopped, the step still moves the date label, but the load fails.
        BackendServer.stop()
        binding(dayTab).ivPreviousDay.performClick()

        waitFor { binding(dayTab).tvDate.text.toString() == shownAs(day(-1)) }
        // The failed day shows no rows and, being a past day, no due row.
        assertEquals(emptyList<String>(), payments(dayTab))
        assertEquals(View.GONE, binding(dayTab).tvDueAmount.visibility)
    }
}
