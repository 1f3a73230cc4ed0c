/*
 * Sets the Remote Config minimum fetch interval to 60 × 60 = 3600 seconds (one hour); App passes
 * it to Builder.apply.
 */
package com.milania.courier

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object FetchIntervalConfig : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 60L * 60
    }
}
