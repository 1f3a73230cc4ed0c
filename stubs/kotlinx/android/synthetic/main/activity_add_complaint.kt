// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_add_complaint (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_add_complaint

import android.app.Activity
import com.airlift.rider.R

/**
 * Each read looks the view up again; the plugin cached views per activity.
 */
val Activity.etIssueDetails: android.widget.EditText get() = findViewById(R.id.etIssueDetails)
val Activity.etOrderNumber: android.widget.EditText get() = findViewById(R.id.etOrderNumber)
val Activity.buttonSubmit: android.widget.Button get() = findViewById(R.id.buttonSubmit)
val Activity.buttonUploadPhoto: android.widget.Button get() = findViewById(R.id.buttonUploadPhoto)
val Activity.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
val Activity.tvSubType: android.widget.TextView get() = findViewById(R.id.tvSubType)
