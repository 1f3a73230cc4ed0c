package app.analytics.logging;

/**
 * Marker interface with no members.
 */
public interface LogMarker {

}
