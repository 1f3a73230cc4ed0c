/*
 * Use case for requesting an OTP. It keeps the OTP service and the string resources, both checked
 * for null at construction.
 */
package app.otp.vm;


import app.audio.StringResources;
import app.otp.api.OtpService;
import kotlin.jvm.internal.Intrinsics;

public final class GetOtpUseCaseImpl implements GetOtpUseCase {

    public final OtpService service;
    public final StringResources stringRes;

    public GetOtpUseCaseImpl(OtpService service, StringResources stringRes) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(stringRes, "stringRes");
        this.service = service;
        this.stringRes = stringRes;
    }
}
