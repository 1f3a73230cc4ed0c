/*
 * Click handler for WalletDayFragment. Kind 0 opens the date picker activity. Kinds 1 and 2 move
 * the view model's selected day one day forward or back and fetch that day's wallet data. The
 * selected day is kept as a "yyyy-MM-dd" string: it is parsed into a Calendar, shifted by one day
 * and formatted back. The whole body sits in a try block so that a checked parse failure can
 * escape an onClick that declares no exceptions.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.milania.courier.ui.wallet.WalletDateActivity;
import com.milania.courier.ui.wallet.day.WalletDayFragment;

import app.wallet.day.WalletDayViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class WalletDayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i2 = this.kind;
            if (i2 == 0) {
                ((WalletDayFragment) this.fragment).startActivityForResult(new Intent(((WalletDayFragment) this.fragment).requireContext(), WalletDateActivity.class), 11, null);
            } else if (i2 == 1) {
                WalletDayViewModel viewModel = ((WalletDayFragment) this.fragment).viewModel;
                if (viewModel != null) {
                    String str = viewModel.selectedDate;
                    // If no day has been selected yet, this throws
                    // UninitializedPropertyAccessException before any parsing.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(str, "receivedDate");
                    Calendar instance = Calendar.getInstance();
                    new Date();
                    // A string not in "yyyy-MM-dd" form throws a checked ParseException here; the
                    // catch below rethrows it unchanged.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(str);
                    Intrinsics.checkNotNullExpressionValue(parse, "SimpleDateFormat(yearMonthDay).parse(receivedDate)");
                    Intrinsics.checkNotNullExpressionValue(instance, "calendar");
                    instance.setTime(parse);
                    // Adding a day rolls the month and year over, so a month's last day becomes
                    // the next month's first.
                    instance.add(Calendar.DATE, 1);
                    Long valueOf = Long.valueOf(instance.getTimeInMillis());
                    String format = new SimpleDateFormat("yyyy-MM-dd").format(valueOf);
                    Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(yearMonthDay).format(millis)");
                    // The new day is stored before the fetch, so the next click steps from it.
                    // Three clicks move three days.
                    viewModel.selectedDate = format;
                    viewModel.fetchWalletDataByDate(format);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (i2 == 2) {
                WalletDayViewModel viewModel2 = ((WalletDayFragment) this.fragment).viewModel;
                if (viewModel2 != null) {
                    String str2 = viewModel2.selectedDate;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(str2, "receivedDate");
                    Calendar instance2 = Calendar.getInstance();
                    Date parse2 = new SimpleDateFormat("yyyy-MM-dd").parse(str2);
                    Intrinsics.checkNotNullExpressionValue(parse2, "SimpleDateFormat(yearMonthDay).parse(receivedDate)");
                    Intrinsics.checkNotNullExpressionValue(instance2, "calendar");
                    instance2.setTime(parse2);
                    // Subtracting a day also rolls the month and year back, so the first day of
                    // January becomes the last day of the previous December.
                    instance2.add(Calendar.DATE, -1);
                    Long valueOf2 = Long.valueOf(instance2.getTimeInMillis());
                    String format2 = new SimpleDateFormat("yyyy-MM-dd").format(valueOf2);
                    Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(yearMonthDay).format(millis)");
                    viewModel2.selectedDate = format2;
                    viewModel2.fetchWalletDataByDate(format2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                throw null;
            }
        } catch (Throwable thrown) {
            // Every failure, including the Kotlin uninitialized-property errors, is rethrown as
            // the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public WalletDayClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    // Rethrows checked exceptions (such as the date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets the
        // original Throwable pass through. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
