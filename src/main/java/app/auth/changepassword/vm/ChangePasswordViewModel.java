/*
 * ViewModel for the change-password screen. It holds the three password inputs as plain strings
 * and exposes three LiveData fields for the error text, loading state and button state. It also
 * keeps the use case, the password validator and the string resources, all checked for null at
 * construction.
 */
package app.auth.changepassword.vm;


import app.audio.StringResources;
import changepassword.validation.PasswordValidator;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ChangePasswordViewModel extends ViewModel {

    public final ChangePasswordUseCase useCase;

    public final PasswordValidator passwordValidator;
    public final StringResources stringRes;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isButtonEnabled;

    public ChangePasswordViewModel(ChangePasswordUseCase useCase, PasswordValidator passwordValidator, StringResources stringRes) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(stringRes, "stringRes");
        this.useCase = useCase;
        this.passwordValidator = passwordValidator;
        this.stringRes = stringRes;
        // The inputs start as empty strings rather than null.
        this.oldPassword = "";
        this.newPassword = "";
        this.confirmPassword = "";
        // Each LiveData starts with a value (empty error, not loading, button disabled), so a new
        // observer receives that state as soon as it is active.
        this.errorMessage = new MutableLiveData<>("");
        this.isLoading = new MutableLiveData<>(false);
        this.isButtonEnabled = new MutableLiveData<>(false);
    }
}
