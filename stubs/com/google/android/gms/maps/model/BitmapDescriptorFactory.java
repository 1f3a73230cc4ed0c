// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): makes marker images.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // The resource id is ignored, unlike the SDK, which loads that image.
        return new BitmapDescriptor();
    }
}
