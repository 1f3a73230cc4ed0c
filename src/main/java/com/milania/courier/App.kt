/*
 * Application class that applies the saved language to its context, keeps that context for
 * app-wide helpers, and starts Firebase Analytics, New Relic and Remote Config. attachBaseContext
 * runs first and wraps the base context; onCreate then stores it. appContext and showToast read
 * the stored lateinit field, so calling them before onCreate throws.
 */
package com.milania.courier

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.widget.Toast
import app.audio.SharedPreferencesManagerImpl
import app.common.base.BaseApplication
import com.airlift.rider.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.newrelic.agent.android.NewRelic
import java.util.Locale

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // baseContext is the locale-wrapped context that attachBaseContext passed to super, so
        // toasts use the stored language.
        context = baseContext
        // Creates the analytics instance at startup
        Firebase.analytics

        NewRelic.withApplicationToken(
            getString(R.string.newrelic_api_key)
        ).start(applicationContext)

        remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .apply(FetchIntervalConfig)
                .build()
        )

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The Remote Config calls return tasks that are not awaited here, so onCreate goes on
        // while the settings, defaults and fetch run in the background.
        remoteConfig.fetchAndActivate()
    }

    override fun attachBaseContext(base: Context?) {
        var context: Context? = null
        if (base != null) {
            context = withStoredLocale(base)
        }
        super.attachBaseContext(context)
    }

    companion object {
        /**
         * The context in the language stored under "LANGUAGE"; the app and each screen
         * (BaseActivity) attach through it.
         */
        @JvmStatic
        fun withStoredLocale(base: Context): Context {
            val config = Configuration()
            val hasLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                !config.locales.isEmpty
            else
                config.locale != null
            // A stored value such as "en_US" becomes Locale("en", "US"). A value without an
            // underscore, like "fr", gives Locale("fr", "fr") because first and last are the same
            // part.
            if (!hasLocale) {
                val parts = SharedPreferencesManagerImpl(base).getLanguage()
                    .split("_")
                config.setLocale(Locale(parts.first(), parts.last()))
            }
            return base.createConfigurationContext(config)
        }

        private lateinit var context: Context
        lateinit var remoteConfig: FirebaseRemoteConfig
            private set

        val appContext: Context
            get() {
                return context
            }

        @JvmStatic
        fun showToast(message: String?) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
