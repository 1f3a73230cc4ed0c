/*
 * Marker interface with no methods; AnalyticsContext implements it to act as a log target.
 */
package app.analytics.logging;

public interface LogTarget {
}
