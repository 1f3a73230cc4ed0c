package alert.repository;

import kotlin.jvm.internal.Intrinsics;

import alert.network.AlertsUpdatesService;

/**
 * Alerts source backed by the remote notifications service given at construction.
 */
public final class RemoteAlertsRepository implements AlertsSource {
    public final AlertsUpdatesService alertsUpdatesService;

    public RemoteAlertsRepository(AlertsUpdatesService alertsUpdatesService) {
        Intrinsics.c(alertsUpdatesService, "alertsUpdatesService");
        this.alertsUpdatesService = alertsUpdatesService;
    }
}
