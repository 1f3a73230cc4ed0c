/*
 * Bundles a SharedPreferencesManager with a ShiftService so both can be passed as one dependency.
 * The constructor null-checks each of them before storing it.
 */
package app.home.shifts;

import app.audio.SharedPreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftServicesHolder {
    public final SharedPreferencesManager sharedPreferencesManager;
    public final ShiftService shiftService;

    public ShiftServicesHolder(SharedPreferencesManager sharedPreferencesManager, ShiftService shiftService) {
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(shiftService, "shiftService");
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.shiftService = shiftService;
    }
}
