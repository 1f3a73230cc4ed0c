// Stand-in for Play services location (play-services-location), which cannot work here (no Google
// Play services on the host): the location requests whose settings are to be checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> locationRequests;

    private LocationSettingsRequest(List<LocationRequest> locationRequests) {
        this.locationRequests = locationRequests;
    }

    List<LocationRequest> getLocationRequests() {
        return locationRequests;
    }

    public static final class Builder {
        private final List<LocationRequest> locationRequests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            locationRequests.add(request);
            return this;
        }

        // There is no dialog here to show or not.
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(Collections.unmodifiableList(new ArrayList<>(locationRequests)));
        }
    }
}
