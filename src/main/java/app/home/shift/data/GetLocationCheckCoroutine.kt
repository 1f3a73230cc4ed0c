package app.home.shift.data

import com.milania.courier.data.LocationCheckResponse

/**
 * A suspend function object that callApi runs to fetch the location check through the repository's
 * backendApi.
 */
internal class GetLocationCheckCoroutine(private val checkService: RemoteRepositoryImpl) :
    suspend () -> LocationCheckResponse {
    override suspend fun invoke(): LocationCheckResponse {
        return checkService.backendApi.getLocationCheck()
    }
}
