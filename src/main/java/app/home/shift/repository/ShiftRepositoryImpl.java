/*
 * Backend-based ShiftRepository. fetchWarehouseCodes passes ResponseResultKt.callApi a
 * GetSettingsCoroutine bound to this repository and returns what callApi returns for the given
 * continuation. The backendApi is checked non-null once at construction.
 */
package app.home.shift.repository;

import com.milania.courier.data.remote.BackendApi;
import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.data.remote.ResponseResultKt;
import com.milania.courier.data.source.remote.response.SettingsResponse;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftRepositoryImpl implements ShiftRepository {

    public final BackendApi backendApi;

    public ShiftRepositoryImpl(BackendApi backendApi) {
        Intrinsics.checkParameterIsNotNull(backendApi, "backendApi");
        this.backendApi = backendApi;
    }

    @Override
    public Object fetchWarehouseCodes(Continuation<? super ResponseResult<SettingsResponse>> continuation) {
        return ResponseResultKt.callApi(new GetSettingsCoroutine(this), continuation);
    }
}
