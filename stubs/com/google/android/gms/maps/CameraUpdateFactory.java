// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // The point and zoom are ignored, unlike the SDK, whose update moves the camera there.
        return new CameraUpdate();
    }
}
