// Stand-in for the Firebase Remote Config ktx extension, which is not served here:
// Firebase.remoteConfig is FirebaseRemoteConfig.getInstance().
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
