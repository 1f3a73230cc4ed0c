/*
 * Signs a rider in over HTTP and stores the returned token the way the app expects to find it. It
 * also offers helpers that wait on background work and lay out RecyclerView rows. signIn must run
 * before call or complaints, because it sets the url and token they use.
 */
package com.milania.courier.ui.help.support

import com.milania.courier.TestBackend
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * What the help tests share: the backend stand-in with the seed rider (id 7) signed in, the
 * session stored as login stores it, and waiting for the app's background calls.
 */
object HelpTestSupport {
    private lateinit var url: String
    private lateinit var token: String

    fun signIn() {
        url = TestBackend.start()
        // The token is the auth_token field of the sign-in reply, and getString throws if the
        // reply lacks it.
        token = JSONObject(call("POST", "auth/signIn", """{"contact_number":"03001234567","otp":"4321","fcm":"fcm"}"""))
            .getString("auth_token")
        // commit() writes synchronously, so the keys are stored before any activity under test
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("auth_token", token).putInt("user_id", 7)
            .commit()
    }

    /** The rider's complaints as the backend stand-in now holds them, newest first. */
    fun complaints(): JSONArray = JSONArray(call("GET", "complaints/riders"))

    private fun call(method: String, path: String, json: String? = null): String {
        val request = Request.Builder().url(url + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        // The header is added only once signIn has assigned a token, so the first sign-in request
        // goes without it.
        if (::token.isInitialized) request.header("Authorization", token)
        // execute blocks until the reply arrives, and use closes the response once the body is
        // read. An error status does not throw here, so its body text is returned like any other.
        OkHttpClient().newCall(request.build()).execute().use { return it.body!!.string() }
    }

    /** Runs the main looper until the condition holds; calls to the backend run on other threads. */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitFor(condition = condition)

    /** The row at this position of a list, laid out so that it exists. */
    fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates no view holders until it is measured and laid out. The 1000 by
        // 2000 box gives the rows room to be bound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Throws if the position falls outside the adapter or the laid-out area.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
