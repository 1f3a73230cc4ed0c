/*
 * Asks the backend whether location polling is possible by running GetLocationCheckCoroutine
 * through callApi. It returns the response's possible flag on success and false for any other
 * result.
 */
package app.home.shift.data

import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

internal class DefaultLocationPollingUseCase(private val locationPollingCheckService: RemoteRepository) :
    RemoteDataSource {
    override suspend fun isLocationPollingEnabled(): Boolean {
        val result =
            callApi(GetLocationCheckCoroutine(locationPollingCheckService as RemoteRepositoryImpl))
        if (result is ResponseResult.Success) {
            return result.data.possible
        }
        // A failed check means polling stays disabled
        return false
    }
}
