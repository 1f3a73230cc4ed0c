/*
 * Robolectric tests that open the order list, lay out its RecyclerView by hand, and tap a row's
 * view with real touch events so the row's own click handling runs. A tap on the racks box of row
 * 2 must open an OrderTagsFragment listing frozen and heavy. A tap on the bags text of row 1 must
 * show the no-tags toast and open no sheet. Before each test the rider is signed in and order 501
 * is set in progress; the backend is stopped after.
 */
package app.order.tags

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courier.orders.tasks.OrderListAdapter
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.OrderListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The bags text of an order row opens the sheet of the order's tags (racks); an order without
 * tags says so.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTagsTest {

    @Before
    fun setUp() {
        HomeTestSupport.signIn()
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun layOut(list: RecyclerView) {
        // An exact 1080 by 4000 size lets the list bind and place its rows, so that
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** A finger's tap on the middle of a shown view of the order list's row at this position. */
    private fun tap(activity: OrderListActivity, position: Int, view: (OrderListAdapter.ViewHolder) -> View) {
        // Waits for all three orders, so the position asked for exists.
        HomeTestSupport.waitFor { activity.adapter.itemCount == 3 }
        val orders = activity.findViewById<RecyclerView>(R.id.rvOrder)
        layOut(orders)
        val row = orders.findViewHolderForAdapterPosition(position) as OrderListAdapter.ViewHolder
        val target = view(row)
        // A hidden view would not be the one to receive the touch, so the test stops early.
        assertTrue(target.isShown)
        // The midpoint of the view's bounds, which are in its parent's coordinates.
        val x = (target.left + target.right) / 2f
        val y = (target.top + target.bottom) / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN followed by an UP at the same point is read as a click.
            row.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    @Test
    fun theRacksBoxOpensTheOrdersTags() {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()

        tap(activity, 2) { it.binding.bgRacks }

        HomeTestSupport.waitFor { activity.supportFragmentManager.fragments.any { it is OrderTagsFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is OrderTagsFragment } as OrderTagsFragment
        val tags = sheet.binding.rvOrderTags
        layOut(tags)
        assertEquals(listOf("frozen", "heavy"), (0 until tags.adapter!!.itemCount).map {
            tags.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTag).text.toString()
        })
    }

    @Test
    fun anOrderWithoutTagsSaysSo() {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()

        tap(activity, 1) { it.binding.tvBags }
        HomeTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.no_tags_found), ShadowToast.getTextOfLatestToast())
        // No sheet opens for an order without tags.
        assertEquals(false, activity.supportFragmentManager.fragments.any { it is OrderTagsFragment })
    }
}
