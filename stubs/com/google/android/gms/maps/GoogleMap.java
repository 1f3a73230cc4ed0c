// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): renders nothing and keeps nothing of the markers, circles and camera
// moves it is given; only the my-location flag.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle();
    }

    public void clear() {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No location permission is checked here, whereas the SDK throws SecurityException without
        // one.
        this.myLocationEnabled = enabled;
    }
}
