/*
 * Holds the BackendApi and rejects a null one at construction, for a RemoteRepository that
 * declares no methods.
 */
package app.home.shift.data;

import com.milania.courier.data.remote.BackendApi;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryImpl implements RemoteRepository {

    public final BackendApi backendApi;

    public RemoteRepositoryImpl(BackendApi backendApi) {
        Intrinsics.checkParameterIsNotNull(backendApi, "backendApi");
        this.backendApi = backendApi;
    }

}
