// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_help_support (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_help_support

import android.app.Activity
import com.airlift.rider.R

/**
 * The plugin cached this view; this looks it up on every read.
 */
val Activity.buttonReportIssue: android.widget.Button get() = findViewById(R.id.buttonReportIssue)
