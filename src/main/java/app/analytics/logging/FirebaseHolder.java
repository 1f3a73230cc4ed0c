package app.analytics.logging;

import com.google.firebase.analytics.FirebaseAnalytics;

import p.z.c.i;

/**
 * Wraps a non-null FirebaseAnalytics instance.
 */
public final class FirebaseHolder {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseHolder(FirebaseAnalytics firebaseAnalytics) {
        i.c(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
