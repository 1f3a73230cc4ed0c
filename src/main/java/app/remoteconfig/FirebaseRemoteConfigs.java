package app.remoteconfig;

import r.c.a.c.j0.h;
import r.c.b.a0.g;
import r.c.b.a0.q.m;

public final class FirebaseRemoteConfigs implements RemoteConfigs {

    public final g remoteConfig = h.a(r.c.b.x.a.a);

    // Uses the activated value, then the default one, else 0.
    public int getRiderLocationIntervalSeconds() {
        m handler = this.remoteConfig.h;
        Double activatedValue = m.a(handler.c, "rider_location_interval_seconds");
        double doubleValue;
        if (activatedValue != null) {
            // Only an activated value triggers this extra call on the handler.
            handler.a("rider_location_interval_seconds", m.a(handler.c));
            doubleValue = activatedValue;
        } else {
            Double defaultValue = m.a(handler.d, "rider_location_interval_seconds");
            if (defaultValue != null) {
                doubleValue = defaultValue;
            } else {
                m.a("rider_location_interval_seconds", "Double");
                doubleValue = 0.0;
            }
        }
        // The cast truncates toward zero, so 4.9 becomes 4.
        return (int) doubleValue;
    }
}
