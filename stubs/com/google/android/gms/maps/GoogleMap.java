// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): renders nothing, but keeps the markers and circles added (a test reads
// them with getMarkersForTest() / getCirclesForTest()), the camera position and the my-location
// flag.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker(options.getPosition());
    }

    public Circle addCircle(CircleOptions options) {
        circles.add(options);
        return new Circle(options.getCenter(), options.getRadius());
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    // The SDK moves the camera in steps; here it is there at once.
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    // Test hook: the markers on the map, in the order they were added.
    public List<MarkerOptions> getMarkersForTest() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    // Test hook: the circles on the map, in the order they were added.
    public List<CircleOptions> getCirclesForTest() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }
}
