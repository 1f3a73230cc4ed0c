/*
 * Marker interface for shift services; it declares no methods.
 */
package app.home.shifts;

public interface ShiftService {}
