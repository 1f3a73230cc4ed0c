package app.auth.changepassword.vm;

import p.z.c.i;

import app.audio.StringResources;
import app.auth.changepassword.api.ChangePasswordService;

/**
 * Joins the password service with string resources; the constructor rejects null for either.
 */
public final class ChangePasswordUseCaseImpl implements ChangePasswordUseCase {

    public final ChangePasswordService changePasswordService;
    public final StringResources stringRes;

    public ChangePasswordUseCaseImpl(ChangePasswordService changePasswordService, StringResources stringRes) {
        i.c(changePasswordService, "changePasswordService");
        i.c(stringRes, "stringRes");
        this.changePasswordService = changePasswordService;
        this.stringRes = stringRes;
    }
}
