package app.home.shift.repository;

import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.data.source.remote.response.SettingsResponse;

import kotlin.coroutines.Continuation;

/**
 * Fetches the rider settings (warehouse location and codes, thresholds).
 */
public interface ShiftRepository {
    Object fetchWarehouseCodes(Continuation<? super ResponseResult<SettingsResponse>> continuation);
}
