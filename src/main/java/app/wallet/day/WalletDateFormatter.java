/*
 * Turns a yyyy-MM-dd string into the dd / MM / yyyy display form and, when the input equals
 * today's date text, wraps it in the date_today string. A parse failure leaves the method as the
 * original ParseException.
 */
package app.wallet.day;

import com.airlift.rider.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;


import app.audio.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class WalletDateFormatter {

    public final StringResources stringsResourceManager;

    public WalletDateFormatter(StringResources stringsResourceManager) {
        Intrinsics.checkNotNullParameter(stringsResourceManager, "stringsResourceManager");
        this.stringsResourceManager = stringsResourceManager;
    }

    public String formatWalletDate(String date) {
        try {
            Intrinsics.checkNotNullParameter(date, "date");
            // The formats are built on every call, using the default locale and time zone, so no
            // SimpleDateFormat instance is shared between calls; SimpleDateFormat is not
            // thread-safe.
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd / MM / yyyy");
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            String formattedDate = outputDateFormat.format(inputDateFormat.parse(date));
            if (formattedDate == null) {
                formattedDate = "";
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(today, "SimpleDateFormat(yearMon…stem.currentTimeMillis())");

            // The comparison uses the raw input text, not the parsed date: an unpadded day or
            // month still parses but never matches today's padded string.
            if (Intrinsics.areEqual(today, date)) {
                return stringsResourceManager.getStringWithArg(R.string.date_today, formattedDate);
            } else {
                return formattedDate;
            }
        } catch (ParseException e) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler;
            // callers receive the ParseException itself.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
