package com.milania.courier.ui.shift

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.request.LoginRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The shift tests' session: the backend stand-in from its seed, and the seeded rider (id 7) signed
 * in as LoginActivity leaves them.
 */
object ShiftTestSupport {

    lateinit var token: String

    fun signIn() {
        BackendServer.start()
        val user = Backend.api.login(LoginRequest("03001234567", "4321", "")).execute().body()!!
        token = user.auth_token
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true)
            .putString("auth_token", user.auth_token)
            .putInt("user_id", user.id)
            .commit()
    }

    /** Runs the main looper until the condition holds (the legacy callbacks arrive on it). */
    fun waitFor(condition: () -> Boolean) {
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

    /** Moves one of the rider's shifts to a new attendance status (endpoint 24). */
    fun setAttendance(shiftDetailId: Int, date: String, status: String) {
        val body = """{"userId":7,"shiftDetailId":$shiftDetailId,"date":"$date","attendanceStatus":"$status"}"""
        val request = Request.Builder().url(System.getProperty("backend.url") + "shifts/attendance")
            .header("Authorization", token)
            .put(body.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().close()
    }
}
