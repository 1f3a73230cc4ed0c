/*
 * Holds a single ShiftStatusService and rejects null in the constructor through a Kotlin parameter
 * check.
 */
package app.home.shifts;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftStatusHolder {
    public final ShiftStatusService shiftStatusService;

    public ShiftStatusHolder(ShiftStatusService shiftStatusService) {
        Intrinsics.checkNotNullParameter(shiftStatusService, "shiftStatusService");
        this.shiftStatusService = shiftStatusService;
    }
}
