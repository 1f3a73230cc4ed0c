/*
 * Reads rider settings from Firebase Remote Config by key, using the default Firebase instance
 * fetched once when the object is made.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class FirebaseRemoteConfigs implements RemoteConfigs {

    public final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE);

    // Uses the activated value, then the default one, else 0.
    public int getRiderLocationIntervalSeconds() {
        double doubleValue = this.remoteConfig.getDouble("rider_location_interval_seconds");
        // The cast drops the fraction, so 12.9 becomes 12.
        return (int) doubleValue;
    }

    @Override
    public String getAllowedMockApps() {
        return this.remoteConfig.getString("rider_allowed_mock_apps");
    }
}
