// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a circle to add to a GoogleMap.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    /**
     * Each setter here drops its value, whereas the SDK's options keep it.
     */
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }
}
