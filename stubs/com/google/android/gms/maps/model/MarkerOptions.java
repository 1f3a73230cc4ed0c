// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a marker to add to a GoogleMap.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    /**
     * Both setters drop their values, unlike the SDK's options.
     */
    public MarkerOptions position(LatLng latLng) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
