// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): where the camera points (target) and how close (zoom).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
