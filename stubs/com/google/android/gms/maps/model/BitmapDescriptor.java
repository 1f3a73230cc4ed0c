// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): an image for a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
