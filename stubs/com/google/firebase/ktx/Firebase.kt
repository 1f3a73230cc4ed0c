// Stand-in for Firebase's ktx entry point (firebase-common-ktx), which is not served here: the
// receiver of the Firebase.analytics and Firebase.remoteConfig extension properties.
package com.google.firebase.ktx

object Firebase
