// Stand-in for the Firebase Analytics ktx extension, which is not served here: Firebase.analytics
// is the FirebaseAnalytics instance of the running application.
package com.google.firebase.analytics.ktx

import android.app.ActivityThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(ActivityThread.currentApplication())
