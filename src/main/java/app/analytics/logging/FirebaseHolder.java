/*
 * Holds a single FirebaseAnalytics instance in a final field; the Kotlin null check in the
 * constructor rejects a null argument.
 */
package app.analytics.logging;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;


public final class FirebaseHolder {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseHolder(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
