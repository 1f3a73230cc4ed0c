/*
 * Forwards each Integer emission to the shifts fragment's notificationSoundPlayer callback.
 */
package app.home.shifts;

import androidx.lifecycle.Observer;

import app.audio.IntCallback;
import com.milania.courier.ui.home.shifts.ShiftsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSoundObserver implements Observer {

    public final ShiftsFragment fragment;

    public NotificationSoundObserver(ShiftsFragment shiftsFragment) {
        this.fragment = shiftsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer num = (Integer) o;
        IntCallback intCallback = this.fragment.notificationSoundPlayer;
        // The player is a lateinit property; if it is null when a value arrives, this throws
        // UninitializedPropertyAccessException instead of dropping the value.
        if (intCallback != null) {
            // A null Integer is rejected here, before it can reach accept.
            Intrinsics.checkNotNullExpressionValue(num, "it");
            intCallback.accept(num);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
        throw null;
    }
}
