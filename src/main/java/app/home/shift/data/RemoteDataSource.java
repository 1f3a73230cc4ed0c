package app.home.shift.data;

/**
 * Marker type for a remote data source; it declares no operations.
 */
public interface RemoteDataSource {

}
