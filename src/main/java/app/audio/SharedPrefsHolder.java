package app.audio;

import p.z.c.i;

/**
 * Holds the preferences manager; the constructor rejects a null manager.
 */
public final class SharedPrefsHolder {

    public final SharedPreferencesManager sharedPreferencesManager;

    public SharedPrefsHolder(SharedPreferencesManager sharedPreferencesManager) {
        i.c(sharedPreferencesManager, "sharedPreferencesManager");
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

}
