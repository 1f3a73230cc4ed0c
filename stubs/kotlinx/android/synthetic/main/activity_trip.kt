// Replacement for the Kotlin Android Extensions synthetic properties of layout activity_trip (a Gradle-only
// compiler plugin, removed from Kotlin): each id of the layout read as a property of the activity.
package kotlinx.android.synthetic.main.activity_trip

import android.app.Activity
import com.airlift.rider.R

/**
 * Every read here calls findViewById again, whereas the plugin kept the views it found in a
 * per-activity cache.
 */
val Activity.refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.away: android.widget.Button get() = findViewById(R.id.away)
val Activity.cvTrip: android.view.View get() = findViewById(R.id.cvTrip)
val Activity.imageView2: android.widget.ImageView get() = findViewById(R.id.imageView2)
val Activity.noTripLabel: android.widget.TextView get() = findViewById(R.id.noTripLabel)
val Activity.tvTripTitle: android.widget.TextView get() = findViewById(R.id.tvTripTitle)
val Activity.timeElapsed: android.widget.TextView get() = findViewById(R.id.timeElapsed)
val Activity.btnAccept: android.widget.Button get() = findViewById(R.id.btnAccept)
val Activity.btnReject: android.widget.Button get() = findViewById(R.id.btnReject)
val Activity.tripStatus: android.widget.TextView get() = findViewById(R.id.tripStatus)
val Activity.btnTripDetails: android.widget.Button get() = findViewById(R.id.btnTripDetails)
