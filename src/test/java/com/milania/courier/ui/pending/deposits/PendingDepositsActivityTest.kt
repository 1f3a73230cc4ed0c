/*
 * Tests PendingDepositsActivity against TestBackend. setUp signs in over HTTP with OkHttp to get a
 * real auth token, then writes the logged-in flag, the token and the user id into the
 * shared_pref_data preferences. One test checks the listed deposits and their total. The other
 * overwrites the token so the request is refused, and checks that the server's message is toasted
 * and the total stays empty.
 */
package com.milania.courier.ui.pending.deposits

import com.milania.courier.TestBackend
import com.milania.courier.TestBackend.waitFor
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airlift.rider.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The drawer's "Pending deposits" opens PendingDepositsActivity, injected by the app's
 * component, which lists the cash still to deposit (GET riders/pending-deposit) from the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PendingDepositsActivityTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val url = TestBackend.start()
        val body = """{"contact_number":"03001234567","otp":"4321","fcm":"fcm"}"""
        // The call runs synchronously on the test thread. use closes the response once auth_token
        // has been read from its body.
        val token = OkHttpClient().newCall(Request.Builder().url(url + "auth/signIn")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("auth_token") }
        // commit, unlike apply, writes synchronously, so the activity built next already sees the
        // login state and the token.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("auth_token", token).putInt("user_id", 7).commit()
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun listsTheOrdersWhoseCashIsPendingAndTheirTotal() {
        val activity = Robolectric.buildActivity(PendingDepositsActivity::class.java).setup().get()
        val total = activity.findViewById<TextView>(R.id.tvTotalPending)
        // The total is set only when the response arrives, so an empty label means the load is
        // still running.
        waitFor { total.text.isNotEmpty() }

        // The seed's two orders: 3200 + 1980.
        assertEquals("Rs. 5180", total.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rvPendingDeposits)
        // measure and layout make the RecyclerView bind its rows, so the holder at position 0 can
        // be looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("KHI-8801", first.findViewById<TextView>(R.id.tvOrderId).text.toString())
        assertEquals("Rs. 3200", first.findViewById<TextView>(R.id.tvOrderAmount).text.toString())
    }

    @Test
    fun aFailedLoadShowsTheServersMessage() {
        // Only the token is replaced and is_logged_in stays true, so the activity still sends the
        // request and the backend answers with its auth error.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putString("auth_token", "expired").commit()
        val activity = Robolectric.buildActivity(PendingDepositsActivity::class.java).setup().get()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid or missing token", ShadowToast.getTextOfLatestToast())
        // After the failure the total is left empty rather than set to a zero amount.
        assertEquals("", activity.findViewById<TextView>(R.id.tvTotalPending).text.toString())
    }
}
