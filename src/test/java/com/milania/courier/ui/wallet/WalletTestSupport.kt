/*
 * Gives the wallet tests a signed-in session and a way into the wallet. signIn posts the seed
 * rider's credentials straight to auth/signIn and writes the token, login flag and user id into
 * shared_pref_data, so the app starts already signed in. openWallet then builds HomeActivity,
 * selects the wallet tab and waits until the nav host shows WalletHomeFragment. tab reads the
 * fragment in that screen's flWallet container.
 */
package com.milania.courier.ui.wallet

import com.milania.courier.TestBackend
import android.content.Context
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milania.courier.ui.home.HomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The wallet tests' session (the seed rider signed in against the backend stand-in) and the way a
 * rider opens the wallet: the bottom navigation's wallet tab of the home screen.
 */
object WalletTestSupport {

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun signIn() {
        val url = TestBackend.start()
        val body = """{"contact_number":"03001234567","otp":"4321","fcm":"fcm"}"""
        val token = OkHttpClient().newCall(Request.Builder().url(url + "auth/signIn")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("auth_token") }
        // commit writes synchronously, so the values are in place before any activity is built.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("auth_token", token).putInt("user_id", 7).commit()
    }

    /** Home, then the wallet tab; the wallet screen's month or day tab in front. */
    fun openWallet(): WalletHomeFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_wallet
        var wallet: WalletHomeFragment? = null
        waitFor {
            // Takes the nav host's current destination; as? gives null while another destination
            // still shows, which keeps the wait going.
            wallet = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.primaryNavigationFragment as? WalletHomeFragment
            wallet != null
        }
        return wallet!!
    }

    /**
     * T is erased, so this cast goes unchecked and a wrong fragment only fails where the caller
     * uses it as T; asking for Fragment avoids that.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> tab(wallet: WalletHomeFragment): T =
        wallet.childFragmentManager.findFragmentById(R.id.flWallet) as T

    /** Runs the main looper until the condition holds; the backend calls run on other threads. */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitFor(condition = condition)

    /** Today plus the given days, in the format the wallet and the backend use. */
    fun day(days: Int): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 86_400_000L))
}
