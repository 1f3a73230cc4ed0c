// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): an image for a marker, by drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    // Test hook: the drawable resource the image comes from.
    public int getResourceIdForTest() {
        return resourceId;
    }
}
