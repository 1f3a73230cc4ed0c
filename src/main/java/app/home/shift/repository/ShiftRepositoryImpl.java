package app.home.shift.repository;

import com.milania.courier.data.remote.BackendApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the BackendApi, which must be non-null; it has no other members.
 */
public final class ShiftRepositoryImpl implements ShiftRepository {

    public final BackendApi backendApi;

    public ShiftRepositoryImpl(BackendApi backendApi) {
        Intrinsics.checkParameterIsNotNull(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
