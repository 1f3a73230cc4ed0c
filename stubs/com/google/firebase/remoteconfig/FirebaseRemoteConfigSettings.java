// Stand-in for the Firebase Remote Config SDK, which is not served here: the settings object that
// setConfigSettingsAsync takes (only the minimum fetch interval; there is no fetch to apply it to).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        // Twelve hours, the SDK's default.
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // The built settings carry no interval, unlike the SDK's, which keep it.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
