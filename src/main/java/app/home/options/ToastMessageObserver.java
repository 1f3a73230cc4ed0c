/*
 * Shows each string emitted by the observed data as a toast over the options fragment's activity.
 */
package app.home.options;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.options.OptionsFragment;
import com.milania.courier.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToastMessageObserver implements Observer {

    public final OptionsFragment fragment;

    public ToastMessageObserver(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // requireActivity throws if the fragment is detached, so messages must arrive only while
        // it is attached to an activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AppUtils.showToast(requireActivity, str);
    }
}
