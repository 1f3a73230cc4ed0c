/*
 * Adds a deviceId header holding the Android ID and a fixed version header to each request passing
 * through it.
 */
package com.milania.courier.data.remote

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(private val context: Context) : Interceptor {


    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        // Settings.Secure.getString can return null and may throw, and both cases end as an empty
        // string, so the header call always gets the non-null value OkHttp requires.
        return try {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (exception: Exception) {
            ""
        }.orEmpty()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
            .header(DEVICE_ID_HEADER, getAndroidId())
            .header(VERSION, "1.9.8")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val DEVICE_ID_HEADER = "deviceId"
        private const val VERSION = "version"
    }

}
