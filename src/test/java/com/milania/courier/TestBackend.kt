/*
 * Shared setup for the app tests: it starts BackendServer, signs the seeded rider in over plain
 * HTTP, and pumps Robolectric's paused main looper while background calls finish. signIn writes
 * the session under the same shared preference keys the app reads. start must run before the app
 * creates its Retrofit clients. signIn reads the server address from the backend.url system
 * property. waitFor idles the main looper before every check, so callbacks posted by other threads
 * have run when the condition is tested.
 */
package com.milania.courier

import android.content.Context
import android.os.Looper
import backend.BackendServer
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Test setup: the backend stand-in, and a rider signed in the way LoginActivity keeps the session. */
object TestBackend {
    const val PHONE = "03001234567"
    const val CODE = "4321"

    /** Starts the backend stand-in; call before the app builds its Retrofit clients. */
    fun start(): String {
        // Retrofit picks its Android platform (callbacks on the main looper) by the VM name, as on
        // a device; Robolectric runs on the host VM, so the name is Dalvik while Retrofit loads.
        val vm = System.getProperty("java.vm.name")
        // Only the VM name is switched; the real value is kept in vm so it can be put back.
        System.setProperty("java.vm.name", "Dalvik")
        // Class.forName initialises retrofit2.Platform now, while the name reads Dalvik, so the
        // platform it settles on during static setup is the Android one.
        Class.forName("retrofit2.Platform")
        // Restoring the host VM's name right away means later code that reads java.vm.name sees
        // the real value again.
        System.setProperty("java.vm.name", vm)
        return BackendServer.start()
    }

    /** Signs the seeded rider in with the backend and stores the session as LoginActivity does. */
    fun signIn(context: Context) {
        val connection = URL(System.getProperty("backend.url") + "auth/signIn").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            // The fcm field is sent empty. The session comes from the JSON answer.
            it.write(JSONObject(mapOf("contact_number" to PHONE, "otp" to CODE, "fcm" to "")).toString().toByteArray())
        }
        // A rejected sign-in makes inputStream throw, so setup fails before any preference is
        // written. getString and getInt require auth_token and id, while optString turns a missing
        // name or status into an empty string.
        val user = JSONObject(connection.inputStream.bufferedReader().readText())
        // commit writes synchronously, so the session is in place before the test opens any screen
        // that reads it.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true)
            .putString("auth_token", user.getString("auth_token"))
            .putInt("user_id", user.getInt("id"))
            .putString("first_name", user.optString("first_name"))
            .putString("last_name", user.optString("last_name"))
            .putString("phone", PHONE)
            .putString("user_status", user.optString("status"))
            .commit()
    }

    /**
     * Runs the main looper until the condition holds, trying [tries] times 20 ms apart; the
     * backend is called on other threads.
     */
    fun waitFor(tries: Int = 300, condition: () -> Boolean) {
        // With the default of 300 tries, the wait lasts about 6 s (300 × 20 ms) plus the time
        // spent idling.
        repeat(tries) {
            // Idling first runs anything the backend threads posted to the main looper, so the
            // condition sees its effects.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Reached only when every try has failed.
        throw AssertionError("condition not met in time")
    }
}
