// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_status (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_status

import android.app.Activity
import com.airlift.rider.R

/**
 * The plugin cached this view; this looks it up on every read.
 */
val Activity.bottomNavView: com.google.android.material.bottomnavigation.BottomNavigationView get() = findViewById(R.id.bottomNavView)
