/*
 * Builds a fresh UserSettings from the preferences on every read of userSettings, so a pusher
 * keeping this instance still sees a new user or trip id.
 */
package app.location

import app.audio.SharedPreferencesManager
import com.milania.courier.data.remote.BackendApi

/**
 * The backend the location push goes to, and the ids it goes under, read from the stored session
 * at call time: accountId is the rider's id, userId the ride the rider is on (0 when none).
 */
class LocationSettingsDef(
    val backendApi: BackendApi,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    val userSettings: UserSettings
        get() = UserSettings(sharedPreferencesManager.getUserId(), sharedPreferencesManager.getTripId())

    class UserSettings(val accountId: Int, val userId: Long)
}
