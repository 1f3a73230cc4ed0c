/*
 * Gives the shift tests a signed-in session and direct access to the backend. signIn caches the
 * token that sign-in stored, and openShift, myShifts and setAttendance all send it, so signIn must
 * run first. Reads go through the app's own Backend.api client and setAttendance through a raw
 * OkHttp PUT. locationFix sets Robolectric's location shadows so the app finds a current GPS fix.
 */
package com.milania.courier.ui.shift

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.milania.courier.TestBackend
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The shift tests' session (the backend stand-in from its seed, the seeded rider 7 signed in) and
 * the backend's view of the rider's shifts.
 */
object ShiftTestSupport {

    /**
     * lateinit: reading it before signIn has run throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    fun signIn() {
        TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        TestBackend.signIn(context)
        // A missing key yields the empty default, so a sign-in that stored no token only surfaces
        // when later calls send an empty Authorization header.
        token = context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString("auth_token", "")!!
    }

    /** Runs the main looper until the condition holds (the legacy callbacks arrive on it). */
    fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for up to 5 s, idling the looper before each check so callbacks
        // already posted run first; at least one check always happens.
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }

    /** Today plus the given days, as the backend writes dates. */
    fun day(days: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L))

    /** The shifts open for enrolment (endpoint 21), as CreateShiftActivity receives them. */
    fun openShift(shiftDetailId: Int): ShiftModel =
        Backend.api.getShifts(token, 4, true).execute().body()!!.first { it.shiftDetailId == shiftDetailId }

    /** The rider's shifts (endpoint 20). */
    fun myShifts(): List<ShiftModel> = Backend.api.getShifts(token, 7).execute().body()!!

    /** Location permission granted, GPS on, with this last fix. */
    fun locationFix(lat: Double, lng: Double) {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // Stamped with the current time rather than left at zero, so the fix does not date
            // from the epoch.
            time = System.currentTimeMillis()
        })
    }

    /** Moves one of the rider's shifts to a new attendance status (endpoint 24). */
    fun setAttendance(shiftDetailId: Int, date: String, status: String) {
        // userId is fixed at 7, the rider this support signs in; date and status go in unescaped,
        // so they must not contain quotes.
        val body = """{"userId":7,"shiftDetailId":$shiftDetailId,"date":"$date","attendanceStatus":"$status"}"""
        // The path is appended directly, which relies on backend.url ending in a slash, as the URL
        // BackendServer.start sets does.
        val request = Request.Builder().url(System.getProperty("backend.url") + "shifts/attendance")
            .header("Authorization", token)
            .put(body.toRequestBody("application/json".toMediaType()))
            .build()
        // The response is closed without its status being read, so a refused change only shows
        // through myShifts.
        OkHttpClient().newCall(request).execute().close()
    }
}
