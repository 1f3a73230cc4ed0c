/*
 * Immutable snapshot of one wallet day for the screen: the payment list, the date title, count and
 * amount texts for shifts, rides and miscellaneous items, due and total texts, two flags and an
 * error text. Every object argument must be non-null. createEmptyState builds a zero-valued model
 * that carries a caller's date and error text. equals, hashCode and toString cover all thirteen
 * fields, so two models with the same content compare equal.
 */
package app.wallet.day;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

import java.util.List;


import app.audio.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WalletDayUIModel {
    /**
     * Rows for the payments list; WalletDayObserver passes this list to the adapter as it is.
     */
    public final List<DailyPaymentDetail> walletData;
    public final String dateTitle;
    public final String shifts;
    public final String shiftAmount;
    public final String rides;
    public final String rideAmount;
    public final String miscellaneous;
    public final String miscAmount;
    public final String totalDuePayment;
    public final String total;
    /**
     * isToday decides whether the observer shows the payment-due views, and showLoader decides
     * whether it shows the loader dialog.
     */
    public final boolean isToday;
    public final boolean showLoader;
    /**
     * The constructor rejects null here too, so a model without an error must still pass some
     * non-null string.
     */
    public final String error;

    public WalletDayUIModel(List<DailyPaymentDetail> walletData,
            String dateTitle,
            String shifts,
            String shiftAmount,
            String rides,
            String rideAmount,
            String miscellaneous,
            String miscAmount,
            String totalDuePayment,
            String total,
            boolean isToday,
            boolean showLoader,
            String error) {

        // Checks run in parameter order, so when several arguments are null the failure names the
        // first; the two booleans need no check.
        Intrinsics.checkNotNullParameter(walletData, "walletData");
        Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
        Intrinsics.checkNotNullParameter(shifts, "shifts");
        Intrinsics.checkNotNullParameter(shiftAmount, "shiftAmount");
        Intrinsics.checkNotNullParameter(rides, "rides");
        Intrinsics.checkNotNullParameter(rideAmount, "rideAmount");
        Intrinsics.checkNotNullParameter(miscellaneous, "miscellaneous");
        Intrinsics.checkNotNullParameter(miscAmount, "miscAmount");
        Intrinsics.checkNotNullParameter(totalDuePayment, "totalDuePayment");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(error, "error");
        this.walletData = walletData;
        this.dateTitle = dateTitle;
        this.shifts = shifts;
        this.shiftAmount = shiftAmount;
        this.rides = rides;
        this.rideAmount = rideAmount;
        this.miscellaneous = miscellaneous;
        this.miscAmount = miscAmount;
        this.totalDuePayment = totalDuePayment;
        this.total = total;
        this.isToday = isToday;
        this.showLoader = showLoader;
        this.error = error;
    }

    public static final WalletDayUIModel createEmptyState(String date, String error, StringResources stringsResourceManager) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(stringsResourceManager, "stringsResourceManager");
        // One zero-amount text is formatted once and reused for shiftAmount, rideAmount,
        // miscAmount and total; totalDuePayment gets its own call with the same resource and 0.0F,
        // so all five amount texts match.
        String zeroAmount = stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, 0.0F);
        // The shift, ride and misc counts are 0, the date becomes the title as given, and both
        // flags are false, so the observer hides the due views and the loader for this model.
        return new WalletDayUIModel(CollectionsKt.emptyList(), date, stringsResourceManager.getStringWithIntArg(R.string.shifts_count, 0), zeroAmount, stringsResourceManager.getStringWithIntArg(R.string.rides_count, 0), zeroAmount, stringsResourceManager.getStringWithIntArg(R.string.misc_count, 0), zeroAmount, stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, 0.0F), zeroAmount, false, false, error);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletDayUIModel) {
                WalletDayUIModel model = (WalletDayUIModel) other;
                // Lists compare with List.equals, element by element in order, so two models
                // holding the same rows in a different order are not equal.
                if (Intrinsics.areEqual(this.walletData, model.walletData) && Intrinsics.areEqual(this.dateTitle, model.dateTitle) && Intrinsics.areEqual(this.shifts, model.shifts) && Intrinsics.areEqual(this.shiftAmount, model.shiftAmount) && Intrinsics.areEqual(this.rides, model.rides) && Intrinsics.areEqual(this.rideAmount, model.rideAmount) && Intrinsics.areEqual(this.miscellaneous, model.miscellaneous) && Intrinsics.areEqual(this.miscAmount, model.miscAmount) && Intrinsics.areEqual(this.totalDuePayment, model.totalDuePayment) && Intrinsics.areEqual(this.total, model.total) && this.isToday == model.isToday && this.showLoader == model.showLoader && Intrinsics.areEqual(this.error, model.error)) {
                   return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, and the last
        // field, error, is added without a multiply; int overflow wraps silently. Worked case:
        // flipping isToday alone changes the result by 31 × 31 = 961, since that 1 or 0 passes
        // through two multiplies.
        int result = (this.walletData != null ? this.walletData.hashCode() : 0) * 31;
        result = (result + (this.dateTitle != null ? this.dateTitle.hashCode() : 0)) * 31;
        result = (result + (this.shifts != null ? this.shifts.hashCode() : 0)) * 31;
        result = (result + (this.shiftAmount != null ? this.shiftAmount.hashCode() : 0)) * 31;
        result = (result + (this.rides != null ? this.rides.hashCode() : 0)) * 31;
        result = (result + (this.rideAmount != null ? this.rideAmount.hashCode() : 0)) * 31;
        result = (result + (this.miscellaneous != null ? this.miscellaneous.hashCode() : 0)) * 31;
        result = (result + (this.miscAmount != null ? this.miscAmount.hashCode() : 0)) * 31;
        result = (result + (this.totalDuePayment != null ? this.totalDuePayment.hashCode() : 0)) * 31;
        result = (result + (this.total != null ? this.total.hashCode() : 0)) * 31;
        result = (result + (this.isToday ? 1 : 0)) * 31;
        result = (result + (this.showLoader ? 1 : 0)) * 31;
        return result + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and the list prints through its own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("WalletDayUIModel(walletData=");
        builder.append(this.walletData);
        builder.append(", dateTitle=");
        builder.append(this.dateTitle);
        builder.append(", shifts=");
        builder.append(this.shifts);
        builder.append(", shiftAmount=");
        builder.append(this.shiftAmount);
        builder.append(", rides=");
        builder.append(this.rides);
        builder.append(", rideAmount=");
        builder.append(this.rideAmount);
        builder.append(", miscellaneous=");
        builder.append(this.miscellaneous);
        builder.append(", miscAmount=");
        builder.append(this.miscAmount);
        builder.append(", totalDuePayment=");
        builder.append(this.totalDuePayment);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", isToday=");
        builder.append(this.isToday);
        builder.append(", showLoader=");
        builder.append(this.showLoader);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }


}
