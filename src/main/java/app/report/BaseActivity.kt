/*
 * Registers two local receivers while the screen is in front and routes them: a refresh goes
 * through onScreenStateChanged, renderState and render, each overridable, and a logout clears the
 * session and restarts at login. A screen also gets one reusable, non-cancelable loading dialog
 * shared by many alias methods, and a view-lookup cache made on first use.
 */
package app.report

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.logging.AnalyticsLogger
import app.audio.LogoutReceiver
import app.audio.ScreenRefreshReceiver
import app.home.state.TabType
import com.milania.courier.App
import com.milania.courier.location.AppLocationService
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import com.milania.courier.ui.orders.eta.EtaForegroundService
import com.milania.courier.util.AppUtils
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of the app's screens: injected by the app's component before onCreate, and, while it is
 * in front, told of screen-state refreshes and of logouts, both sent locally.
 */
open class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Made on the first showLoading and kept for the activity's life; every hide alias only
     * dismisses it.
     */
    private var loadingDialog: Dialog? = null
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Made once per activity, so onPause unregisters the same objects that onResume registered.
     */
    private val screenRefreshReceiver = ScreenRefreshReceiver { onScreenStateChanged(it) }
    private val logoutReceiver = LogoutReceiver { logout() }

    // Each screen carries the stored language, as the app's own context does.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.withStoredLocale(newBase))
    }

    override fun onResume() {
        super.onResume()
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // Registered in onResume and dropped in onPause, so a screen in the background misses
        // refreshes and logouts sent meanwhile, and the one in front handles them.
        broadcastManager.registerReceiver(screenRefreshReceiver, IntentFilter("ACTION_SCREEN_REFRESH"))
        broadcastManager.registerReceiver(logoutReceiver, IntentFilter("ACTION_LOGOUT"))
    }

    override fun onPause() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.unregisterReceiver(screenRefreshReceiver)
        broadcastManager.unregisterReceiver(logoutReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes, so its window is not left attached to
        // a finished activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Clears the session, stops the ETA, location and break services, as the drawer's logout does,
     * and opens login in a new task, so no signed-in screen stays behind it.
     */
    private fun logout() {
        AppUtils.clearUserData(this)
        EtaForegroundService.stopService(this)
        AppLocationService.stopService(this)
        BreakTimerForegroundService.stopService(this)
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * A refreshed screen state; screens override this, renderState or render.
     */
    open fun onScreenStateChanged(screenState: TabType) {
        // The default chain ends in an empty render, so a screen overriding none of the three
        // ignores refreshes.
        renderState(screenState)
    }

    open fun renderState(screenState: TabType) {
        render(screenState)
    }

    open fun render(screenState: TabType) {
    }

    fun showLoading() {
        // Built only once, so repeated calls show the same dialog rather than stacking new ones;
        // setCancelable(false) keeps back and outside taps from closing it.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this)
                .setView(ProgressBar(this))
                .setCancelable(false)
                .create()
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Aliases of showLoading and hideLoading; all share the one dialog, so any show is undone by
     * any hide.
     */
    fun showProgress() = showLoading()

    fun showLoader() = showLoading()

    fun dismissLoader() = hideLoading()

    // The states that end a load.
    fun showContent() = hideLoading()

    fun showData() = hideLoading()

    fun showDefault() = hideLoading()

    fun showError() = hideLoading()

    fun showOffline() = hideLoading()

    fun showHome() = hideLoading()

    fun showAlerts() = hideLoading()

    fun showWallet() = hideLoading()

    fun renderOpen() = hideLoading()

    fun renderSeen() = hideLoading()

    fun renderEmpty() = hideLoading()

    fun showNavigationIconAllTime() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Caches view lookups by id; a view not found yet is not cached, so a later call retries.
     */
    fun findCachedViewById(id: Int): View? {
        // The map is created on the first lookup; later lookups of an id already found skip
        // findViewById.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }

    fun findCachedView(id: Int) = findCachedViewById(id)

    fun findViewCached(id: Int) = findCachedViewById(id)

    /**
     * The cast to T is unchecked, so a view of another type fails only where the caller uses it as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(id: Int): T = findCachedViewById(id) as T
}
