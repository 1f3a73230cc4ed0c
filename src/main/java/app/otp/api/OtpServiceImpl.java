/*
 * Implements the OTP service by storing a non-null BackendApi and adds no methods.
 */
package app.otp.api;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class OtpServiceImpl implements OtpService {

    public final BackendApi backendApi;

    public OtpServiceImpl(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
