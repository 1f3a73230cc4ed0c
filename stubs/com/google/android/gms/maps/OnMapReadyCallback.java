// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): told when MapView's GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
