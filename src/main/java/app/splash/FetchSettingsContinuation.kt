/*
 * Fetches settings through the backend API of the config repository, cast to ShiftRepositoryImpl,
 * and saves them to the session store on success.
 */
package app.splash

import app.home.shift.repository.ShiftRepositoryImpl
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.splash.SplashActivity

suspend fun fetchSettings(activity: SplashActivity) {
        val res = callApi{
            (activity.configRepository as ShiftRepositoryImpl).backendApi.getSettings()
        }

        // Failure and network error leave saved settings untouched.
        when (res) {
            is ResponseResult.Success -> activity.sessionStore.saveSettings(res.data)
            is ResponseResult.Failure -> {}
            is ResponseResult.NetworkError -> {}
        }
    }
