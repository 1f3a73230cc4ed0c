/*
 * Sends each named event to two sinks in turn: Firebase Analytics, as a Bundle of string extras,
 * and then the injected CustomLogger, which gets the original map. The constructor checks that
 * both sinks are non-null.
 */
package app.analytics.logging;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class AnalyticsLogger {

    public final FirebaseAnalytics firebaseAnalytics;
    public final CustomLogger customLogger;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics,CustomLogger customLogger) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(customLogger, "customLogger");
        this.firebaseAnalytics = firebaseAnalytics;
        this.customLogger = customLogger;
    }

    public void logEvent(String name,Map<String,String> data) {
        Intrinsics.checkNotNullParameter(name, "name");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle. A null key or value inside a non-null map throws
        // before either sink is called.
        if (data!=null)
        {
            for (Map.Entry<String, String> entry: data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString(key, value);
            }
        }

        firebaseAnalytics.logEvent(name, bundle);
        // CustomLogger gets the raw map, so it can receive null where Firebase got an empty
        // Bundle.
        this.customLogger.logEvent(name,data);
    }

}
