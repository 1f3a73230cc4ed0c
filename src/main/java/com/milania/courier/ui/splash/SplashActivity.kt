/*
 * Chooses the first screen at app launch. onCreate starts a settings fetch, then reads two
 * remote-config values. If they call for an update, it shows a dialog whose action leads to the
 * store. Otherwise it reads a login flag from shared preferences and replaces the task with the
 * home or login screen. Old logs are cleared in a separate coroutine in either case.
 */
package com.milania.courier.ui.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.airlift.rider.R
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.home.HomeActivity
import app.audio.SharedPreferencesManager
import app.analytics.logging.db.EventLogRepository
import app.remoteconfig.FirebaseRemoteConfigs
import app.report.BaseActivity
import app.home.shift.repository.ShiftRepository
import app.home.state.TabType
import app.remoteconfig.RemoteConfigFlags
import app.splash.clearOldLogs
import app.splash.fetchSettings
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.milania.courier.util.AppUtils

class SplashActivity : BaseActivity() {

  @Inject lateinit var configRepository: ShiftRepository
  @Inject lateinit var sessionStore: SharedPreferencesManager
  @Inject lateinit var remoteConfig: EventLogRepository
  /**
   * Used only through its remoteConfigs property, which onCreate casts to FirebaseRemoteConfigs;
   * any other implementation makes the cast throw.
   */
  @Inject lateinit var updateUseCase: RemoteConfigFlags

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_splash)

    // launch does not wait for the coroutine to complete, so the code below runs without waiting
    // for fetchSettings to finish.
    lifecycleScope.launch {

      fetchSettings(this@SplashActivity)
    }

    // An update is forced when remote config names a newer version code than this build's
    val isUpdateRequired =
      (updateUseCase.remoteConfigs as FirebaseRemoteConfigs).remoteConfig.getBoolean("rider_force_update") && (updateUseCase.remoteConfigs as FirebaseRemoteConfigs).remoteConfig.getLong("rider_version_code").toInt() > 94

    // Both conditions must hold. When the flag is false, && skips reading the version value and no
    // update is required.
    if (isUpdateRequired) {
      val title = getString(R.string.update_required_title)
      val message = getString(R.string.update_app_message)
      // The dialog's action calls openPlayStore, which also finishes this activity. This branch
      // never opens the home or login screen.
      AppUtils.showConfirmDialog(this, title, message, false) { openPlayStore(this) }
    } else {
      // The flag defaults to false, so a missing key sends the user to LoginActivity.
      val isLoggedIn = applicationContext.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getBoolean("is_logged_in", false)
      val intent = if (isLoggedIn) Intent(this, HomeActivity::class.java) else Intent(this, LoginActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // finishAffinity closes this activity and the ones below it in the task with the same
      // affinity, so Back from the next screen does not return here.
      finishAffinity()
      startActivity(intent)
    }

    // This launch runs after either branch, once navigation or the dialog has been started.
    lifecycleScope.launch {
      clearOldLogs(this@SplashActivity)
    }

  }

  companion object {

    @JvmStatic
    fun openPlayStore(activity: SplashActivity) {
      try {
        // The market: URI targets the store app. If no activity handles it, the catch opens the
        // same listing in a web browser instead.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.rider")))
        } catch (e: ActivityNotFoundException) {
          activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.rider")))
            }
          // Runs after either attempt, so the splash screen closes once the store page has been
          // requested.
          activity.finish()
        }
      }

      override fun onScreenStateChanged(screenState: TabType) {

      }
    }
