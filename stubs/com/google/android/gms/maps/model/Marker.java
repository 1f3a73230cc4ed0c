// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a marker on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
