/*
 * Suspends on the backend API's badge call and returns its result unchanged.
 */
package app.backend.gateway

import com.milania.courier.data.remote.BackendApi

internal suspend fun getBadges(api: BackendApi) = api.getBadges()
