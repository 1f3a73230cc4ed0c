/*
 * Use case for changing the password. It keeps the change-password service and the string
 * resources, both checked for null at construction, and defines no operations of its own.
 */
package app.auth.changepassword.vm;


import app.audio.StringResources;
import app.auth.changepassword.api.ChangePasswordService;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordUseCaseImpl implements ChangePasswordUseCase {

    public final ChangePasswordService changePasswordService;
    public final StringResources stringRes;

    public ChangePasswordUseCaseImpl(ChangePasswordService changePasswordService, StringResources stringRes) {
        Intrinsics.checkNotNullParameter(changePasswordService, "changePasswordService");
        Intrinsics.checkNotNullParameter(stringRes, "stringRes");
        this.changePasswordService = changePasswordService;
        this.stringRes = stringRes;
    }
}
