/*
 * Reads the phone and code from the form and sends them, with the saved FCM token, to the login
 * call. On success it writes the session fields to shared_pref_data, then opens either the OTP
 * step or home. The progress bar shows for the request and is hidden on either outcome.
 */
package com.milania.courier.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import app.report.BaseActivity
import com.airlift.rider.R
import com.milania.courier.App
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.data.source.remote.request.LoginRequest
import com.milania.courier.data.source.remote.response.LoggedInUser
import com.milania.courier.ui.auth.AuthActivity
import com.milania.courier.ui.home.HomeActivity
import retrofit2.Call
import retrofit2.Response

/**
 * The rider signs in with the phone number and code; the session is kept in "shared_pref_data"
 * and the rider goes on to the home screen.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        title = getString(R.string.login_title)

        findViewById<Button>(R.id.login).setOnClickListener { login() }
    }

    /**
     * Called from the login button; validation, the request and the navigation all start here on
     * the main thread.
     */
    fun login() {
        // Trimmed, so " 0300 " is sent as "0300", and a field of only blanks counts as empty.
        val phone = findViewById<EditText>(R.id.phone).text.toString().trim()
        val code = findViewById<EditText>(R.id.otp).text.toString().trim()
        // An empty field never reaches the server.
        if (phone.isEmpty() || code.isEmpty()) {
            // Returns before the progress bar is shown, so nothing needs resetting.
            App.showToast(getString(R.string.login_fields_required))
            return
        }

        // The same private preferences file is read for the token and later written with the
        // session.
        val preferences = getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE)
        // The FCM token MyFirebaseMessagingService saved, so the server can push to this device.
        val fcmToken = preferences.getString("fcm_token", "") ?: ""
        val progress = findViewById<ProgressBar>(R.id.progress)
        progress.visibility = View.VISIBLE
        Backend.api.login(LoginRequest(phone, code, fcmToken))
            .enqueue(object : Callback<LoggedInUser>() {
                override fun onFail(error: APIError?) {
                    progress.visibility = View.GONE
                    App.showToast(error?.message)
                }

                override fun onSuccess(call: Call<LoggedInUser>?, response: Response<LoggedInUser>?) {
                    progress.visibility = View.GONE
                    val user = response!!.body()!!
                    // Written with apply, so the save finishes in the background while the next
                    // screen starts. The stored phone is the trimmed input, not a server value.
                    preferences.edit()
                        // A rider who must still confirm the OTP is signed in once it is verified.
                        .putBoolean("is_logged_in", !user.pin_validation)
                        .putString("auth_token", user.auth_token)
                        .putInt("user_id", user.id)
                        .putString("first_name", user.first_name)
                        .putString("last_name", user.last_name)
                        .putString("phone", phone)
                        .putString("user_status", user.status)
                        .apply()
                    // A rider who must still confirm the OTP goes to that step first.
                    startActivity(if (user.pin_validation) Intent(this@LoginActivity, AuthActivity::class.java).putExtra(AuthActivity.OTP_EXTRA, true)
                        else Intent(this@LoginActivity, HomeActivity::class.java))
                    // Back cannot return to the login screen.
                    finishAffinity()
                }
            })
    }
}
