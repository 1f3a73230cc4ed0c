// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_new_order_list (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_new_order_list

import android.app.Activity
import com.airlift.rider.R

/**
 * Each read calls findViewById again, unlike the plugin's per-activity cache.
 */
val Activity.btnCompleteTrip: android.widget.Button get() = findViewById(R.id.btnCompleteTrip)
val Activity.rvOrder: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvOrder)
