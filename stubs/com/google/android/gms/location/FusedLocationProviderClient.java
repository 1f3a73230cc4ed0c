// Stand-in for Play services location (play-services-location), which cannot work here (no Google
// Play services on the host): hands on to android.location.LocationManager's GPS provider (which
// Robolectric shadows), and answers with real play-services Tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    // Like the SDK, a callback is known across clients: any client can remove it.
    private static final Map<LocationCallback, LocationListener> LISTENERS = new IdentityHashMap<>();

    private final LocationManager locationManager;

    // Like the SDK, the client keeps the application's context, whichever context it is given.
    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    // The result is null when the provider has no fix yet.
    public Task<Location> getLastLocation() {
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    // A callback that is already registered is moved to the new request. A null looper means the
    // calling thread's.
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location ->
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LocationListener previous;
        synchronized (LISTENERS) {
            previous = LISTENERS.put(callback, listener);
        }
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }
        // Only the GPS provider and the interval are used here, and the request's priority and
        // fastest interval are ignored, whereas the fused provider picks its sources by priority
        // and honours the fastest interval.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f,
            listener, looper != null ? looper : Looper.myLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
