/*
 * LiveData observer for a change-password result. On true it shows a success toast on the
 * fragment's activity and then finishes that activity. False does nothing.
 */
package changepassword.ui;

import com.airlift.rider.R;
import com.milania.courier.ui.auth.changepassword.ChangePasswordFragment;



import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class ChangePasswordObserver<T> implements Observer<T> {

    public final ChangePasswordFragment fragment;

    public ChangePasswordObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isSuccessful = (Boolean) value;
        // Unboxing a null would fail, and this check throws first, so the observed LiveData must
        // not emit null.
        Intrinsics.checkNotNullExpressionValue(isSuccessful, "isSuccessful");
        if (isSuccessful) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showToast(activity, fragment.getString(R.string.password_change_success));
            // The toast is shown before finish, using the activity's context.
            fragment.requireActivity().finish();
        }
    }
}
