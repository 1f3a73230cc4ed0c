package app.remoteconfig;

/**
 * Callers cast to the concrete implementation to read most values.
 */
public interface RemoteConfigs {

    /**
     * The JSON list of the mock-location apps that are allowed.
     */
    String getAllowedMockApps();
}
