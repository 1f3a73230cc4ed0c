/*
 * Checks the month tab, the one the wallet opens on. openMonth takes it from the wallet's
 * container and waits for its list adapter, rows lays the list out so every row is bound, and
 * monthOf gives the label expected for an offset from this month. The amount due is recomputed
 * from today's date, because the seeded entries sit at days relative to now and may fall in the
 * previous month.
 */
package com.milania.courier.ui.wallet.month

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.wallet.WalletDateActivity
import com.milania.courier.ui.wallet.WalletTestSupport
import com.milania.courier.ui.wallet.WalletTestSupport.day
import com.milania.courier.ui.wallet.WalletTestSupport.tab
import com.milania.courier.ui.wallet.WalletTestSupport.waitFor
import com.milania.courier.ui.wallet.day.WalletDayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The wallet tab opens on the month (GET /worker-transaction/wallet/v2/monthly?month=&year=):
 * each day's earning, the payments made and the amount due, stepped a month at a time or picked
 * from the calendar, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WalletMonthTest {

    @Before
    fun setUp() = WalletTestSupport.signIn()

    @After
    fun tearDown() = BackendServer.stop()

    private fun openMonth(): WalletMonthFragment {
        // Taken at once without a wait: the month tab is expected in the container as soon as the
        // wallet shows, otherwise the cast fails.
        val month = tab<WalletMonthFragment>(WalletTestSupport.openWallet())
        waitFor { month.binding.recyclerView.adapter != null }
        return month
    }

    private fun rows(month: WalletMonthFragment): List<View> {
        val list = month.binding.recyclerView
        list.measure(0, 0)
        // An unbounded measure, then a 1000 by 5000 px box, so every row gets a holder before it
        // is looked up.
        list.layout(0, 0, 1000, 5000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Calendar rolls the year: an offset of -1 in January gives December of the year before; the
     * month name comes from the default locale.
     */
    private fun monthOf(offset: Int): String =
        SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().apply { add(Calendar.MONTH, offset) }.time)

    @Test
    fun theWalletTabShowsThisMonthsDailyEarningsAndTheAmountDue() {
        val month = openMonth()
        assertEquals(monthOf(0), month.binding.tvMonth.text.toString())

        // Today the seed rider earned a shift (800) and a ride (150).
        val today = rows(month).single { it.text(R.id.tvDate) == day(0) }
        assertEquals("Daily earning", today.text(R.id.tvTitle))
        assertEquals("Rs. 950", today.text(R.id.tvPrice))
        // Due: the month's earnings (yesterday 300 - 100) less the payment made two days ago.
        val thisMonth = day(0).substring(0, 7)
        // On the 1st both earlier days fall in the previous month, so due is 950; on the 2nd it is
        // 950 + 200 = 1150; from the 3rd on it is 1150 - 2500 = -1350.
        val due = 950 + (if (day(-1).startsWith(thisMonth)) 200 else 0) - (if (day(-2).startsWith(thisMonth)) 2500 else 0)
        assertEquals("Rs. $due", month.binding.tvAmount.text.toString())
    }

    @Test
    fun theArrowsStepAMonthAndTheCalendarPicksOne() {
        val month = openMonth()
        fun step(arrow: View, to: Int) {
            arrow.performClick()
            // Also waits on loading, since the label can change before that month's data arrives.
            waitFor { month.binding.tvMonth.text.toString() == monthOf(to) && month.viewModel.loading.value == false }
        }
        step(month.binding.ivBack, -1)
        step(month.binding.ivNextMonth, 0)
        step(month.binding.ivNextMonth, 1)
        // The month ahead holds no seeded entries, so the list is empty and nothing is due.
        assertEquals(0, month.binding.recyclerView.adapter!!.itemCount)
        assertEquals("Rs. 0", month.binding.tvAmount.text.toString())

        month.binding.tvMonth.performClick()
        val picker = shadowOf(month.requireActivity()).nextStartedActivityForResult
        assertEquals(WalletDateActivity::class.java.name, picker.intent.component?.className)
        // The picker answers "y-M-d", without leading zeros.
        val twoMonthsAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }
        // Calendar months count from 0, hence the + 1; the day is always the 1st.
        val picked = "${twoMonthsAgo.get(Calendar.YEAR)}-${twoMonthsAgo.get(Calendar.MONTH) + 1}-1"
        shadowOf(month.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("date", picked))
        waitFor { month.binding.tvMonth.text.toString() == monthOf(-2) }
        // apply moves twoMonthsAgo to the 1st in place, giving the zero-padded date the tab should
        // now hold.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(twoMonthsAgo.apply { set(Calendar.DAY_OF_MONTH, 1) }.time),
            month.viewModel.selectedDate)
    }

    @Test
    fun aDaysRowOpensThatDayInTheDailyTab() {
        val wallet = WalletTestSupport.openWallet()
        val month = tab<WalletMonthFragment>(wallet)
        waitFor { month.binding.recyclerView.adapter != null }
        // Uses single, so a duplicate or missing row for today fails the test.
        rows(month).single { it.text(R.id.tvDate) == day(0) }.performClick()

        waitFor { tab<androidx.fragment.app.Fragment>(wallet) is WalletDayFragment }
        val dayTab = tab<WalletDayFragment>(wallet)
        waitFor { WalletDayFragment.getWalletDayBinding(dayTab).tvDate.text.isNotEmpty() }
        assertEquals(day(0), dayTab.viewModel.selectedDate)
    }

    @Test
    fun aFailedLoadShowsTheMessageAndKeepsTheMonth() {
        val month = openMonth()
        BackendServer.stop()
        month.binding.ivNextMonth.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(WalletTestSupport.context.getString(R.string.internet_issue_message), ShadowToast.getTextOfLatestToast())
        // The label keeps the month that was asked for even though its load failed.
        assertEquals(monthOf(1), month.binding.tvMonth.text.toString())
    }
}
