package app.remoteconfig;

/**
 * Marker type; callers cast to the concrete implementation to read values.
 */
public interface RemoteConfigs {
}
