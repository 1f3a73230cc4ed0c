package app.home.shift.repository

import com.milania.courier.data.source.remote.response.SettingsResponse

/**
 * A suspend function object that fetches settings through the given repository's backendApi each
 * time it is invoked.
 */
internal class GetSettingsCoroutine(
    private val settingsService: ShiftRepositoryImpl
) : suspend () -> SettingsResponse {
    override suspend fun invoke(): SettingsResponse {
        return settingsService.backendApi.getSettings()
    }
}
