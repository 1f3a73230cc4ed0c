// Stand-in for Play services maps (play-services-maps), which cannot work here (no Google Play
// services on the host): a circle on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Circle {
}
