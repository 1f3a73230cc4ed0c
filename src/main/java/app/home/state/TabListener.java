package app.home.state;

/**
 * Marker interface for tab listeners; it declares no methods.
 */
public interface TabListener {
}
