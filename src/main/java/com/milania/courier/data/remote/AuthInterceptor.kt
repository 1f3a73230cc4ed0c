/*
 * Sets the Authorization header on each request to the token read from SharedPreferencesManager at
 * send time, and header replaces any Authorization value already set.
 */
package com.milania.courier.data.remote

import app.audio.SharedPreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
            .header("Authorization", sharedPreferencesManager.getAuthToken().toString())

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
