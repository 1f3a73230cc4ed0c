package app.ui.common;

/**
 * Marker interface with no methods.
 */
public interface Listener {
}
