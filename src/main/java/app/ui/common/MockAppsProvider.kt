/*
 * Parses the allowed mock apps JSON from remote config into a string list with Gson.
 */
package app.ui.common

import app.remoteconfig.RemoteConfigs
import com.google.gson.Gson

class MockAppsProvider(
    private val remoteConfigs: RemoteConfigs,
) : Listener {
    override fun getAllowedMockApps(): ArrayList<String> {
        // The subclass keeps the generic element type at runtime.
        val type = MockAppsListType().type
        val gson = Gson()
        return gson.fromJson(remoteConfigs.getAllowedMockApps(), type)
    }
}
