/*
 * Posts a location to the backend under the stored account and user ids, wrapped in a
 * LocationPostRequest.
 */
package app.location

import com.milania.courier.data.PushLocation
import com.milania.courier.data.source.remote.request.LocationPostRequest

internal suspend fun LocationSettingsDef.pushLocationRequest(location: PushLocation) =
    backendApi.pushLocation(userSettings.accountId, userSettings.userId, LocationPostRequest(location))
