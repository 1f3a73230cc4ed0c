// Stand-in for Play services location (play-services-location), which cannot work here (no Google
// Play services on the host): receives the updates FusedLocationProviderClient hands on.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
