/*
 * Reacts to each new list of the rider's shifts by showing a prompt on the given HomeFragment. An
 * empty list opens a "no shift found" dialog whose button offers shift creation. Otherwise the
 * first shift that can next move to CONFIRMED or ARRIVED is picked, and its start time is moved
 * back by a threshold from the stored settings. The resulting clock time fills an attendance
 * dialog for SIGNED_UP shifts; any other status posts a false alert event to the fragment's
 * markerHelper view model. Each dialog this creates replaces the fragment's confirmDialog.
 */
package app.home.shift;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.airlift.rider.R;
import com.milania.courier.data.ShiftModel;
import com.milania.courier.data.ShiftStatus;
import com.milania.courier.data.source.remote.response.SettingsResponse;
import com.milania.courier.ui.home.HomeFragment;

import app.audio.Event;
import app.ui.alert.updates.UpdatesViewModel;
import app.home.shifts.ActionWrapper;
import app.home.shifts.KeyedActionWrapper;
import app.home.shifts.ShiftNotificationDialog;
import app.home.shifts.ShiftServicesHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftsObserver implements Observer {
    /**
     * Host fragment that supplies the view models, the activity for dialogs and the confirmDialog
     * field each new dialog is written into.
     */
    public final HomeFragment fragment;

    /**
     * Expects the observed value to be a List of ShiftModel, so any other type fails the cast.
     * Checked exceptions raised while handling it leave through rethrow.
     */
    @Override
    public final void onChanged(Object result) {
        try {
            List result2 = (List) result;
            Intrinsics.checkExpressionValueIsNotNull(result2, "result");
            // A non-empty list always ends at the return below, so the no-shift dialog further
            // down is reached only for an empty list.
            if (!result2.isEmpty()) {
                HomeFragment homeFragment = this.fragment;
                HomeViewModel homeViewModel = homeFragment.homeViewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(result2, "shifts");
                if (homeViewModel.shiftsUseCase == null) {
                    throw null;
                }
                ShiftModel shift = null;
                String slot;

                Intrinsics.checkParameterIsNotNull(result2, "shifts");
                // First shift that can still be confirmed or marked as arrived
                try {
                    // The linear search throws NoSuchElementException when no shift matches, and
                    // the catch turns that into null; in that case nothing is shown and the method
                    // returns.
                    Iterator iterator = result2.iterator();
                    ShiftModel candidate;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        candidate = (ShiftModel) iterator.next();
                    } while (!candidate.containsNextStatus(ShiftStatus.CONFIRMED)
                            && !candidate.containsNextStatus(ShiftStatus.ARRIVED));
                    shift = candidate;
                } catch (NoSuchElementException unused) {
                    shift = null;
                }
                if (shift != null) {
                    ShiftModel shiftModel = shift;
                    homeViewModel = homeFragment.homeViewModel;
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(shiftModel, "shiftModel");
                    ShiftServicesHolder shiftsUseCase = homeViewModel.shiftsUseCase;
                    if (shiftsUseCase == null) {
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(shiftModel, "shiftModel");
                    String startTime = shiftModel.getStartTime();
                    // A missing start time becomes an empty string, which SimpleDateFormat cannot
                    // parse, so a ParseException escapes through rethrow.
                    if (startTime == null) {
                        startTime = "";
                    }
                    Intrinsics.checkParameterIsNotNull(startTime, "time");
                    // Locale.ROOT keeps the 24-hour parse independent of the device language, and
                    // the parsed Date carries only a time of day.
                    Date parse = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).parse(startTime);
                    Calendar calendar2 = Calendar.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(calendar2, "calendar");
                    calendar2.setTime(parse);
                    Calendar mCalendar = Calendar.getInstance();
                    // Calendar fields 6, 2 and 1 are DAY_OF_YEAR, MONTH and YEAR; the current
                    // values of these are copied onto the parsed time before the millis are read.
                    calendar2.set(6, mCalendar.get(6));
                    calendar2.set(2, mCalendar.get(2));
                    calendar2.set(1, mCalendar.get(1));
                    long millis = calendar2.getTimeInMillis();
                    // CONFIRMED as a next status selects the confirmation threshold, and ARRIVED
                    // then overrides it with the attendance threshold when both are present. With
                    // no stored settings the offset is zero.
                    SettingsResponse settings = shiftsUseCase.sharedPreferencesManager.getSettings();
                    int minutes;
                    if (settings != null) {
                        minutes = shiftModel.containsNextStatus(ShiftStatus.CONFIRMED) ? settings.getConfirmationThresholdInMinutes() : 0;
                        if (shiftModel.containsNextStatus(ShiftStatus.ARRIVED)) {
                            minutes = settings.getAttendanceThresholdInMinutes();
                        }
                    } else {
                        minutes = 0;
                    }
                    // Example: a start time of 09:30:00 with a 15-minute threshold becomes 09:15
                    // AM after formatting with the 12-hour hh:mm aa pattern.
                    millis -= TimeUnit.MINUTES.toMillis((long) minutes);
                    slot = new SimpleDateFormat("hh:mm aa", Locale.ROOT).format(Long.valueOf(millis));
                    Intrinsics.checkExpressionValueIsNotNull(slot, "SimpleDateFormat(\"hh:mm \u2026at(confirmationTimeLimit)");
                    if (shiftModel.getStatus() == ShiftStatus.SIGNED_UP) {
                        // Signed-up shift: ask to mark attendance before the computed time
                        FragmentActivity requireActivity = homeFragment.requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                        ShiftNotificationDialog shiftNotificationDialog = new ShiftNotificationDialog(requireActivity);
                        // The new dialog replaces whatever the fragment held in confirmDialog,
                        // before the settings check below decides whether it is shown.
                        homeFragment.confirmDialog = shiftNotificationDialog;
                        ShowUpdatesBadgeAction showUpdatesBadgeAction = new ShowUpdatesBadgeAction(homeFragment);
                        Intrinsics.checkParameterIsNotNull(slot, "slot");
                        Intrinsics.checkParameterIsNotNull(showUpdatesBadgeAction, "onShiftButtonClick");
                        // Nothing is shown when the dialog's own settings lookup returns null,
                        // although the dialog is already stored on the fragment.
                        if (shiftNotificationDialog.contextHelper.getSettings() != null) {
                            String string = shiftNotificationDialog.getContext().getString(R.string.mark_attendance_before_message, slot);
                            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026nce_before_message, slot)");
                            int length = string.length();
                            SpannableString spannableString = new SpannableString(string);
                            int color = ContextCompat.getColor(shiftNotificationDialog.getContext(), R.color.blue);
                            // The blue span covers the final slot.length() characters of the
                            // message, for example the last 8 characters for 09:15 AM.
                            spannableString.setSpan(new ForegroundColorSpan(color), length - slot.length(), length, 0);
                            String title = shiftNotificationDialog.getContext().getString(R.string.attendance);
                            Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.string.attendance)");
                            String buttonText = shiftNotificationDialog.getContext().getString(R.string.mark_attendance);
                            Intrinsics.checkExpressionValueIsNotNull(buttonText, "context.getString(R.string.mark_attendance)");
                            // ShowUpdatesBadgeAction, wrapped together with the dialog and the
                            // slot, is passed as the button's click handler.
                            shiftNotificationDialog.showShiftNotification(R.drawable.ic_shift_attendance, title, spannableString, buttonText, new KeyedActionWrapper(shiftNotificationDialog, slot, showUpdatesBadgeAction));
                        }
                    } else {
                        // Other statuses: post a false event to the shared home view model
                        UpdatesViewModel sharedHomeViewModel = homeFragment.markerHelper;
                        if (sharedHomeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedHomeViewModel");
                            throw null;
                        }
                        sharedHomeViewModel.alertEvent.setValue(new Event(Boolean.valueOf(false)));
                    }
                }
                return;
            }
            HomeFragment homeFragment2 = this.fragment;
            FragmentActivity requireActivity2 = this.fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity2, "requireActivity()");
            // A fresh dialog is created and stored just before it is read back, so the null check
            // below only guards that field read.
            homeFragment2.confirmDialog = new ShiftNotificationDialog(requireActivity2);
            ShiftNotificationDialog shiftNotificationDialog2 = this.fragment.confirmDialog;
            if (shiftNotificationDialog2 != null) {
                HomeFragmentRefreshLambda homeFragmentRefreshLambda = new HomeFragmentRefreshLambda(this);
                Intrinsics.checkParameterIsNotNull(homeFragmentRefreshLambda, "onShiftButtonClick");
                String string2 = shiftNotificationDialog2.getContext().getString(R.string.no_shift_found);
                Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.string.no_shift_found)");
                SpannableString spannableString2 = new SpannableString(shiftNotificationDialog2.getContext().getString(R.string.no_shift_today_message));
                String string3 = shiftNotificationDialog2.getContext().getString(R.string.create_shift);
                Intrinsics.checkExpressionValueIsNotNull(string3, "context.getString(R.string.create_shift)");
                // The create-shift button runs HomeFragmentRefreshLambda bound to this observer,
                // and the message is plain text with no span.
                shiftNotificationDialog2.showShiftNotification(R.drawable.ic_no_shift, string2, spannableString2, string3, new ActionWrapper(homeFragmentRefreshLambda));
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw lets the compiler treat onChanged as
            // ending here.
            throw rethrow(th);
        }
    }

    /**
     * The constructor only stores the fragment, and the fragment's fields are read afresh at each
     * change rather than here.
     */
    public ShiftsObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Rethrows checked exceptions (such as from parsing the start time) without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // unchanged whatever its checked type.
        throw (E) thrown;
    }
}
