/*
 * Location helpers for a rider screen. One helper checks the device's location settings through
 * Google Play services and, when they need changing, starts the system resolution dialog. Others
 * show a prompt when there is no fix, report whether a fix came from a mock provider, and list
 * installed apps that request the mock-location permission. requestLocationSettings keeps a single
 * GoogleApiClient in shared object state. A new call disconnects the previous client, and each
 * result callback disconnects its own client but clears the shared field only if no later call has
 * replaced it.
 */
package app.audio

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import com.airlift.rider.R
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.milania.courier.data.AppModel
import java.util.ArrayList

object LocationHelper {
    private var locationClient: GoogleApiClient? = null

    @JvmStatic
    fun requestLocationSettings(activity: Activity, listener: () -> Unit) {
        // Disconnecting first keeps at most one settings check holding a connection when this is
        // called again.
        locationClient?.disconnect()
        locationClient = GoogleApiClient.Builder(activity)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnectionSuspended(i: Int) {
                    // A suspended connection is reopened on the same shared client.
                    locationClient?.connect()
                }

                override fun onConnected(bundle: Bundle?) {}
            })
            .addOnConnectionFailedListener { }
            .build()

        locationClient?.connect()
        // The local copy lets the callback disconnect the client this call created, even if a
        // later call has since put a new one in locationClient.
        val client = locationClient

        // The intervals are in milliseconds: 30 * 1000 asks for updates every 30000 ms, and 5 *
        // 1000 accepts them as often as every 5000 ms.
        val locationRequest = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(30 * 1000)
            setFastestInterval(5 * 1000)
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val resultCallback: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(locationClient, builder.build())

        resultCallback.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                client?.disconnect()
                // Compares references so that a newer client created by a later call is not
                // cleared.
                if (locationClient === client) locationClient = null
                val status = result.status
                val statusCode = status.statusCode
                // SUCCESS runs the listener. RESOLUTION_REQUIRED opens the system dialog with
                // request code 123, and its outcome arrives through the activity's
                // onActivityResult. Any other status code does nothing, and the listener is not
                // called.
                when (statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> listener()
                    // If the resolution intent cannot be sent, the exception is swallowed and the
                    // listener is not run.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(activity, 123)
                    } catch (ex: IntentSender.SendIntentException) {
                    }
                }
            }
        })
    }

    /**
     * No fix yet: asks the rider to turn location on, then runs the caller's fallback.
     */
    @JvmStatic
    fun handleMissingLocation(activity: Activity, fallback: () -> Unit) {
        // The toast is shown and fallback then runs straight away on the same call, without
        // waiting for the user.
        Toast.makeText(activity, R.string.location_enable_message, Toast.LENGTH_SHORT).show()
        fallback()
    }

    @JvmStatic
    fun isMockLocation(location: Location, context: Context): Boolean {
        // Only the platform's isFromMockProvider flag decides the result.
        return location.isFromMockProvider
    }

    /**
     * This is a member extension, so callers need LocationHelper as the receiver in scope to call
     * it on a Context.
     */
    fun Context.findMockLocationApps(excludedList: ArrayList<String>): List<AppModel> {
        val filteredPackageList = ArrayList<AppModel>()
        val pkManager = packageManager
        // Lists every installed application. Each one is then looked up again to read the
        // permissions it requests.
        val packages = pkManager.getInstalledApplications(PackageManager.GET_META_DATA)

        for (applicationInfo in packages) {
            try {
                // NameNotFoundException, for example when a package is removed between the two
                // lookups, is caught below, and that package is left out.
                val packageInfo = pkManager.getPackageInfo(
                    applicationInfo.packageName,
                    PackageManager.GET_PERMISSIONS
                )
                val permissions = packageInfo.requestedPermissions
                // requestedPermissions is null for apps that request no permissions, so those apps
                // are skipped.
                if (permissions != null) {
                    for (permission in permissions) {
                        if (permission == "android.permission.ACCESS_MOCK_LOCATION") {
                            // Skip this app, excluded packages and system apps
                            if ((applicationInfo.packageName != packageName)
                                && !excludedList.contains(applicationInfo.packageName)
                                && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                                && (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                            ) {
                                filteredPackageList.add(
                                    AppModel(
                                        pkManager.getApplicationLabel(applicationInfo),
                                        applicationInfo.packageName,
                                        pkManager.getApplicationIcon(applicationInfo.packageName)
                                    )
                                )
                            }
                        }
                    }
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
        // The list keeps the order of getInstalledApplications and is empty when no app qualifies.
        return filteredPackageList
    }
}
