/*
 * Prepares each home test. It resets the process-wide broadcast manager, starts the backend, signs
 * the seeded rider in and stores the session. It also tracks every Home it launches, so finish()
 * can tear them down before the server stops. Tests call signIn first, because call, riderStatus
 * and setRiderStatus rely on the url and token it sets. The location helpers configure
 * Robolectric's permission and LocationManager shadows, and statusReason reads the server's stored
 * rider by reflection.
 */
package com.milania.courier.ui.home

import com.milania.courier.TestBackend
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendServer
import com.airlift.rider.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * What the home tests share: the backend stand-in with the seed rider signed in (the session
 * stored as login stores it), the device's location, and waiting for the app's background calls.
 */
object HomeTestSupport {
    /**
     * Must match the user_id stored at sign-in, because paths such as users/7/status and the
     * orders-queue paths are built from it.
     */
    const val RIDER_ID = 7

    private lateinit var url: String
    private lateinit var token: String
    /**
     * Holds the controllers of every Home launched in the current test. The object lives for the
     * whole process, so finish() must clear this list between tests.
     */
    private val screens = ArrayList<ActivityController<HomeActivity>>()

    /**
     * Read on each access, so it always returns the current test's application.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun signIn() {
        // LocalBroadcastManager is one per process: a fresh one, so that screens left open by
        // earlier tests do not hear this test's broadcasts.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        url = TestBackend.start()
        // This request runs before the token is set, so the first sign-in in the process carries
        // no Authorization header.
        token = JSONObject(call("POST", "auth/signIn", """{"contact_number":"03001234567","otp":"4321","fcm":"fcm"}"""))
            .getString("auth_token")
        // commit() writes synchronously, so Splash and Home see the session and the names on their
        // first read.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("auth_token", token).putInt("user_id", RIDER_ID)
            .putString("first_name", "Ali").putString("last_name", "Raza").putString("phone", "03001234567")
            .commit()
    }

    /** Starts Home as Android does; finish() closes it, so none of its work runs into the next test. */
    fun launch(intent: Intent? = null): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { screens += it }.get()

    fun finish() {
        // Runs each screen's teardown callbacks in Android's order.
        screens.forEach { it.pause().stop().destroy() }
        screens.clear()
        // The server is stopped only after the screens have been destroyed.
        BackendServer.stop()
    }

    fun call(method: String, path: String, json: String? = null): String {
        val request = Request.Builder().url(url + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        if (::token.isInitialized) request.header("Authorization", token)
        // OkHttp does not throw on an error status, so a 409 body comes back like any other. A
        // missing body throws through the !!.
        OkHttpClient().newCall(request.build()).execute().use { return it.body!!.string() }
    }

    fun riderStatus(): String = JSONObject(call("GET", "users/$RIDER_ID/status")).getString("status")

    /** Moves the rider on the backend, as the backend's own flows do (the reason is not the app's). */
    fun setRiderStatus(status: String) {
        // statusReason() reads MANUAL afterwards only if the app itself made a later change.
        call("PATCH", "riders/status", """{"status":"$status","location":null,"reasonForStatusTransition":"OUT_OF_GEOFENCE"}""")
    }

    /** The reason the backend stand-in stored with the last status change. */
    fun statusReason(): Any? {
        // current is a static field, read with null, and rider is a field of the object current
        // holds. Both are private, hence isAccessible.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        val rider = BackendServer::class.java.getDeclaredField("rider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (rider.get(current.get(null)) as Map<String, Any?>)["reasonForStatusTransition"]
    }

    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** GPS on, with this last fix. */
    fun gpsFix(lat: Double, lng: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enabling the provider and giving it a last known location lets the app find a fix
        // without live updates. Setting the time to now keeps the fix recent.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Runs the main looper until the condition holds; calls to the backend run on other threads. */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitFor(750, condition)

    /**
     * Home hosts a navigation host in R.id.nav_host, and its primary navigation fragment is the
     * current destination. The cast fails if that destination is not the home fragment.
     */
    fun homeFragment(activity: HomeActivity): HomeFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
}
