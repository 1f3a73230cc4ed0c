/*
 * Observer for an OTP verification result. On true it sets is_logged_in in the shared_pref_data
 * file, starts HomeActivity, and finishes every activity below it in the task that shares its
 * affinity, so back does not return to the OTP flow. False is ignored.
 */
package otp.ui;

import android.content.Context;
import android.content.Intent;

import com.milania.courier.ui.auth.otp.OtpFragment;
import com.milania.courier.ui.home.HomeActivity;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class OtpObserver<T> implements Observer<T> {

    public final OtpFragment fragment;

    public OtpObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isSuccessful = (Boolean) value;
        // A null value fails this check before unboxing, so the LiveData must only carry true or
        // false.
        Intrinsics.checkNotNullExpressionValue(isSuccessful, "isSuccessful");
        if (isSuccessful) {
            // Inside this branch the value is always true, so keyboardHidden becomes true.
            fragment.keyboardHidden = isSuccessful;
            // The rider is signed in only now that the OTP is verified.
            fragment.requireActivity().getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_logged_in", true).apply();
            fragment.startActivity(new Intent(fragment.requireActivity(), HomeActivity.class));
            fragment.requireActivity().finishAffinity();
        }
    }
}
