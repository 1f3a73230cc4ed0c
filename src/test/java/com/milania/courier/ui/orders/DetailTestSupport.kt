/*
 * Shared helpers for the order detail and report tests. start must run first: it starts the
 * backend, signs in, puts trip 501 in progress and grants location. call then sends raw HTTP with
 * the stored token. order, appOrder and intent build on call to read an order and hand it to a
 * screen the way the order list would.
 */
package com.milania.courier.ui.orders

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.airlift.rider.R
import com.milania.courier.TestBackend
import com.milania.courier.data.Order
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the order detail and report tests share: the backend stand-in with the seed rider (id 7)
 * signed in and on the trip he accepted (501), the orders as the backend holds them, the device's
 * last GPS fix, and waiting for the app's background calls.
 */
object DetailTestSupport {
    const val TRIP_ID = 501L

    val context: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        TestBackend.start()
        TestBackend.signIn(context)
        call("PUT", "riders/7/orders-queue/$TRIP_ID/status", """{"status":"in_progress"}""")
        // Only location permissions are granted here; tests that need the camera grant it
        // themselves.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun call(method: String, path: String, json: String? = null): String {
        // Sends the token stored under auth_token, so call is meant for use after start has signed
        // in.
        val token = context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString("auth_token", "")!!
        // The path is appended to the backend.url system property as is, and a null json gives a
        // request with no body, as GET needs.
        val request = Request.Builder().url(System.getProperty("backend.url") + path).header("Authorization", token)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        // The call runs synchronously on the caller's thread, and use closes the response once its
        // body is read.
        OkHttpClient().newCall(request.build()).execute().use { return it.body!!.string() }
    }

    /** The order as the backend stand-in now holds it. */
    fun order(id: Long): JSONObject {
        val orders = JSONObject(call("GET", "riders/7/orders-queue")).getJSONArray("orders")
        // first throws NoSuchElementException when the queue holds no order with that id.
        return (0 until orders.length()).map { orders.getJSONObject(it) }.first { it.getLong("id") == id }
    }

    /** The order as the order list hands it on to the detail and report screens. */
    fun appOrder(id: Long): Order =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Order::class.java).fromJson(order(id).toString())!!

    /**
     * The order goes in as appOrder parses it with Moshi's reflective Kotlin adapter, so the
     * screen gets what the backend holds, with TRIP_ID under arg_trip_id.
     */
    fun intent(screen: Class<*>, orderId: Long): Intent =
        Intent(context, screen).putExtra("arg_order", appOrder(orderId)).putExtra("arg_trip_id", TRIP_ID)

    fun complaints(): JSONArray = JSONArray(call("GET", "complaints/riders"))

    /** GPS on, with this last fix. */
    fun gpsFix(lat: Double, lng: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Yes on the confirm dialog that is showing. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
    }

    /** Runs the main looper until the condition holds; calls to the backend run on other threads. */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitFor(condition = condition)
}
