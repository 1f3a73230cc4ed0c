/*
 * Interface with no members; RemoteRepositoryImpl implements it.
 */
package app.home.shift.data;

public interface RemoteRepository {

}
