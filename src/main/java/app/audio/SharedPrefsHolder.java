/*
 * Holds a non-null SharedPreferencesManager given at construction. The constructor rejects null,
 * and the field is final.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;


public final class SharedPrefsHolder {

    public final SharedPreferencesManager sharedPreferencesManager;

    public SharedPrefsHolder(SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

}
