/*
 * Holds the user here while LocationHelper reports mock location apps that are not in the allowed
 * list. Each resume repeats the check, so coming back from the system settings re-checks. With no
 * such apps, it restarts from SplashActivity. Otherwise it lists them, and a tap opens that app's
 * system details page.
 */
package com.milania.courier.ui.mock.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.audio.LocationHelper
import app.shift.adapter.InstalledAppAdapter
import app.ui.common.Listener
import com.airlift.rider.R
import com.milania.courier.ui.splash.SplashActivity
import kotlinx.android.synthetic.main.activity_mock_apps.recyclerView
import dagger.android.HasAndroidInjector

class MockAppsActivity : dagger.android.support.DaggerAppCompatActivity(), HasAndroidInjector {
    /**
     * Supplies the allowed package list and must be set before onResume.
     */
    lateinit var mockLocationUseCase: Listener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_apps)
    }

    override fun onResume() {
        super.onResume()
        val apps = with(LocationHelper) { findMockLocationApps(mockLocationUseCase.getAllowedMockApps()) }
        if (apps.isEmpty()) {
            startActivity(Intent(this, SplashActivity::class.java))
            // finishAffinity also finishes the activities below this one in the task, so back
            // cannot return to this list.
            finishAffinity()
        } else {
            recyclerView.adapter = InstalledAppAdapter(apps) {
                val intent = Intent().apply {
                    this.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The app details settings screen picks its app from a "package" scheme URI
                    // built from the package name.
                    data = Uri.fromParts("package", it.packageName, null)
                }
                this@MockAppsActivity.startActivity(intent)
            }
        }
    }
}
