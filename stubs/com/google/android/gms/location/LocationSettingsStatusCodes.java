// Stand-in for Play services location (play-services-location), which cannot work here (no Google
// Play services on the host): the status codes of a settings check (SUCCESS and
// RESOLUTION_REQUIRED come from the real CommonStatusCodes of play-services-basement).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
