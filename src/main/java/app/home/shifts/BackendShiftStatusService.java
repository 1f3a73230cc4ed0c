/*
 * ShiftStatusService implementation that holds a BackendApi reference, which the constructor
 * checks for null before storing it.
 */
package app.home.shifts;

import com.milania.courier.data.remote.BackendApi;

import kotlin.jvm.internal.Intrinsics;

public final class BackendShiftStatusService implements ShiftStatusService {
    public final BackendApi backendApi;

    public BackendShiftStatusService(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
