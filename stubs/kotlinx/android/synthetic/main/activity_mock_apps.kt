// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_mock_apps (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_mock_apps

import android.app.Activity
import com.airlift.rider.R

/**
 * The plugin cached this view; this looks it up on every read.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
