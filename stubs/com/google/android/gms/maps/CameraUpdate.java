// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a move of the camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
