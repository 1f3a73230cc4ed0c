/*
 * ShiftService implementation that holds a BackendApi; the constructor rejects null through a
 * Kotlin parameter check.
 */
package app.home.shifts;

import com.milania.courier.data.remote.BackendApi;

import kotlin.jvm.internal.Intrinsics;

public final class BackendShiftService implements ShiftService {
    public final BackendApi backendApi;

    public BackendShiftService(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
