/*
 * Builds the shared HTTP stack and declares the backend endpoints. Moshi, the logging interceptor,
 * the OkHttp client and Retrofit are top-level values, all initialized together on first access to
 * any of them. That access normally comes through Backend.api, and App.appContext is read during
 * it. Each authenticated method takes its Authorization header value from the caller. Every
 * request passes through the client's three interceptors in the order they are added. Methods
 * return Retrofit Calls, so nothing is sent until the caller executes or enqueues one.
 */
package com.milania.courier.data.source.remote

import com.milania.courier.App
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.remote.DefaultHeadersInterceptor
import com.milania.courier.data.source.remote.request.ArriveRequest
import com.milania.courier.data.source.remote.request.DeliverOrderRequest
import com.milania.courier.data.source.remote.request.LocationPostRequest
import com.milania.courier.data.source.remote.request.LoginRequest
import com.milania.courier.data.source.remote.request.PostShiftRequest
import com.milania.courier.data.source.remote.request.ReturnOrderRequest
import com.milania.courier.data.source.remote.request.UpdateUserStatusRequest
import com.milania.courier.data.source.remote.response.LocationResponse
import com.milania.courier.data.source.remote.response.LoggedInUser
import com.milania.courier.data.source.remote.response.OrderStatusResponse
import com.milania.courier.data.source.remote.response.ShiftResponse
import com.milania.courier.data.source.remote.response.TripStatusResponse
import com.milania.courier.data.source.remote.response.UserStatusResponse
import com.milania.courier.data.source.remote.response.WalletMonthResponse
import app.network.PassthroughInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes through reflection.
 */
private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * Only headers are logged, and the Authorization header value is redacted.
 */
val interceptor = HttpLoggingInterceptor().apply {
	level = HttpLoggingInterceptor.Level.HEADERS
	redactHeader("Authorization")
}

/**
 * OkHttp runs application interceptors in the order added, so the logging interceptor, added last,
 * logs each request after the first two have handled it, including any headers they add.
 */
val okHttpClient = OkHttpClient.Builder()
        // Touches the application context before the interceptors are added
        .also { App.appContext }
        .addInterceptor(PassthroughInterceptor())
        .addInterceptor(DefaultHeadersInterceptor(App.appContext))
        .addInterceptor(interceptor)
        .build()

/**
 * The base URL comes from the backend.url JVM system property when it is set, and from the default
 * host otherwise; Moshi converts bodies both ways.
 */
val retrofit: Retrofit =
        Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://api.courier-service.example"))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()

interface BackendApiService {

	// riderId fills the path, while the trip id is sent as the rideId query parameter.
	@PUT("/riders/{riderId}/lastlocation")
	fun pushLocation(
			@Header("Authorization") token: String,
			@Path("riderId") riderId: Int,
			@Query("rideId") tripId: Long,
			@Body request: LocationPostRequest,
	): Call<LocationResponse>

	// Takes no Authorization header; the response is the LoggedInUser.
	@POST("/auth/signIn")
	fun login(
			@Body body: LoginRequest,
	): Call<LoggedInUser>

	@PATCH("/riders/status")
	fun setStatus(
			@Header("Authorization") token: String,
			@Body body: UpdateUserStatusRequest,
	): Call<UserStatusResponse>

	// This method is overloaded with the next getShifts, and Kotlin picks between them by
	// parameter list; this one takes only a userId query.
	@GET("/shifts/worker/active-shifts")
	fun getShifts(
			@Header("Authorization") token: String,
			@Query("userId") userId: Int
	): Call<List<ShiftModel>>

	// Retrofit writes filterSubscribedShifts into the query string as true or false.
	@GET("/shifts")
	fun getShifts(
			@Header("Authorization") token: String,
			@Query("roleId") roleId: Int,
			@Query("filterSubscribedShifts") filterSubscribedShifts: Boolean,
	): Call<List<ShiftModel>>

	// month and date are passed through unchanged as strings, so callers must format them.
	@GET("/worker-transaction/wallet/monthly")
	fun getWalletMonthly(
			@Header("Authorization") token: String,
			@Query("month") month: String,
			@Query("date") date: String
	): Call<WalletMonthResponse>

	// Shares the PostShiftRequest body and the List<ShiftResponse> result with cancelShifts; only
	// the route differs.
	@POST("/shifts/attendance/bulk")
	fun enrollInShift(
			@Header("Authorization") accessToken: String,
			@Body request: PostShiftRequest
	): Call<List<ShiftResponse>>


	// riderId, rideId and orderId are all Longs here, whereas riderArrive and pushLocation take
	// riderId as an Int.
	@PUT("/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/deliver")
	fun deliverOrder(
			@Header("Authorization") accessToken: String,
			@Path("riderId") riderId: Long,
			@Path("rideId") rideId: Long,
			@Path("orderId") orderId: Long,
			@Body request: DeliverOrderRequest
	): Call<OrderStatusResponse>

	// This path has no leading slash, so Retrofit resolves it against the base URL's path rather
	// than the host root.
	@PUT("riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/arrived")
	fun riderArrive(
			@Header("Authorization") accessToken: String,
			@Path("riderId") riderId: Int,
			@Path("rideId") rideId: Long,
			@Path("orderId") orderId: Long,
			@Body request: ArriveRequest
	): Call<TripStatusResponse>


	// Same path variables and response type as deliverOrder, with a ReturnOrderRequest body
	// instead.
	@PUT("/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/return")
	fun returnOrder(
			@Header("Authorization") accessToken: String,
			@Path("riderId") riderId: Long,
			@Path("rideId") rideId: Long,
			@Path("orderId") orderId: Long,
			@Body request: ReturnOrderRequest
	): Call<OrderStatusResponse>

	@PUT("/shifts/attendance/status/bulk-cancelled")
	fun cancelShifts(
			@Header("Authorization") accessToken: String,
			@Body request: PostShiftRequest
	): Call<List<ShiftResponse>>

}
