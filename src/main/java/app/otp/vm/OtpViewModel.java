/*
 * ViewModel for the OTP screen. It holds the entered code, a resend time and four LiveData fields
 * for screen state. showLoading clears both messages and turns loading on. showOtpMessage and
 * showError each set one message, clear the other and turn loading off. As a result, at most one
 * of the two messages is non-empty after any of these helpers runs.
 */
package app.otp.vm;


import app.audio.SharedPreferencesManager;
import app.audio.StringResources;
import app.audio.StringStyler;
import otp.validation.OtpValidator;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OtpViewModel extends ViewModel {

    public final GetOtpUseCase getOtpUseCase;
    public final VerifyOtpUseCase verifyOtpUseCase;
    public final StringResources stringsRes;
    public final StringStyler stringStyler;
    public final SharedPreferencesManager sharedPreferencesManager;
    public final OtpValidator otpValidator;
    public String otp;
    public final MutableLiveData<String> otpErrorMessage;
    public final MutableLiveData<String> otpMessage;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * None of the helpers touches isButtonEnabled, so it stays false until someone sets it
     * directly.
     */
    public final MutableLiveData<Boolean> isButtonEnabled;
    /**
     * Not set in the constructor, so it starts at 0.
     */
    public long resendTimeMillis;

    public OtpViewModel(GetOtpUseCase getOtpUseCase, VerifyOtpUseCase verifyOtpUseCase, StringResources stringsRes, StringStyler stringStyler, SharedPreferencesManager sharedPreferencesManager, OtpValidator otpValidator) {
        super();
        Intrinsics.checkNotNullParameter(getOtpUseCase, "getOtpUseCase");
        Intrinsics.checkNotNullParameter(verifyOtpUseCase, "verifyOtpUseCase");
        Intrinsics.checkNotNullParameter(stringsRes, "stringsRes");
        Intrinsics.checkNotNullParameter(stringStyler, "stringStyler");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(otpValidator, "otpValidator");
        this.getOtpUseCase = getOtpUseCase;
        this.verifyOtpUseCase = verifyOtpUseCase;
        this.stringsRes = stringsRes;
        this.stringStyler = stringStyler;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.otpValidator = otpValidator;
        this.otp = "";
        this.otpErrorMessage = new MutableLiveData<>("");
        this.otpMessage = new MutableLiveData<>("");
        this.isLoading = new MutableLiveData<>(false);
        this.isButtonEnabled = new MutableLiveData<>(false);
    }

    /**
     * Static with an explicit instance, so callers outside the class can drive it.
     * LiveData.setValue must run on the main thread.
     */
    public static final void showOtpMessage(OtpViewModel otpViewModel, String message) {
        otpViewModel.otpMessage.setValue(message);
        otpViewModel.otpErrorMessage.setValue("");
        otpViewModel.isLoading.setValue(false);
    }

    public static final void showLoading(OtpViewModel otpViewModel) {
        otpViewModel.otpErrorMessage.setValue("");
        otpViewModel.otpMessage.setValue("");
        otpViewModel.isLoading.setValue(true);
    }

    /**
     * Shows the error in place of any message and stops loading.
     */
    public final void showError(String message) {
        otpMessage.setValue("");
        otpErrorMessage.setValue(message);
        isLoading.setValue(false);
    }

    /**
     * The state while a request is in flight: no messages, loading.
     */
    public final void resetState() {
        // Goes through showLoading, so a reset and the loading state are the same three values.
        showLoading(this);
    }

}
