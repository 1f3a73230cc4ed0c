package app.otp.vm;

import p.z.c.i;

import app.audio.StringResources;
import app.otp.api.OtpService;

/**
 * Joins the OTP service with string resources for requesting a code; nulls are rejected.
 */
public final class GetOtpUseCaseImpl implements GetOtpUseCase {

    public final OtpService service;
    public final StringResources stringRes;

    public GetOtpUseCaseImpl(OtpService service, StringResources stringRes) {
        i.c(service, "service");
        i.c(stringRes, "stringRes");
        this.service = service;
        this.stringRes = stringRes;
    }
}
