package app.home.shift.data;

/**
 * Marker type for remote callbacks; it declares no operations.
 */
public interface RemoteCallback {

}
