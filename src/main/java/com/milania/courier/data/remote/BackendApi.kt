/*
 * Declares the Retrofit endpoints the courier app calls: rider location and status, the rider's
 * orders queue, deposits, complaints, referrals, bonuses, settings, shifts, OTP, password change
 * and wallet data. Each method is a suspend function, so Retrofit returns the decoded body on a
 * 2xx reply and throws HttpException otherwise, which callApi maps to a Failure. Paths with a
 * leading slash resolve from the host root and ignore any path in the base URL, while the others
 * are appended to the base URL's path.
 */
package com.milania.courier.data.remote

import com.milania.courier.data.LocationCheckResponse
import com.milania.courier.data.ReturnEtaResponse
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.Trip
import com.milania.courier.data.source.remote.request.LocationPostRequest
import com.milania.courier.data.source.remote.request.UpdateRideStatusRequest
import com.milania.courier.data.source.remote.request.UpdateShiftRequest
import com.milania.courier.data.source.remote.request.UpdateUserStatusRequest
import com.milania.courier.data.source.remote.response.BadgeResponse
import com.milania.courier.data.source.remote.response.LocationResponse
import com.milania.courier.data.source.remote.response.OrderStatusResponse
import com.milania.courier.data.source.remote.response.SettingsResponse
import com.milania.courier.data.source.remote.response.TripStatusResponse
import com.milania.courier.data.source.remote.response.UserStatusResponse
import com.milania.courier.data.source.remote.response.WalletMonthResponse
import com.milania.courier.data.source.remote.response.WalletResponse
import com.milania.courier.ui.auth.changepassword.models.ChangePasswordRequest
import com.milania.courier.ui.auth.otp.models.VerifyOtpRequest
import com.milania.courier.ui.breaktimer.api.BreakTimerResponse
import com.milania.courier.ui.deposit.remote.DepositNotificationResponse
import com.milania.courier.ui.help.support.remote.ComplaintModel
import com.milania.courier.ui.help.support.remote.ComplaintRequest
import com.milania.courier.ui.help.support.remote.ComplaintType
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel
import com.milania.courier.ui.referral.remote.Referral
import com.milania.courier.ui.referral.remote.ReferralHistory
import com.milania.courier.ui.norvitor.remote.Challenge
import com.milania.courier.ui.norvitor.remote.NorviTor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BackendApi {

    /**
     * riderId is an Int here while most other endpoints take a Long, and rideId goes as a query
     * parameter, not in the path.
     */
    @PUT("/riders/{riderId}/lastlocation")
    suspend fun pushLocation(
        @Path("riderId") riderId: Int,
        @Query("rideId") rideId: Long,
        @Body request: LocationPostRequest
    ): LocationResponse

    @GET("/riders/{riderId}/orders-queue")
    suspend fun getRide(
        @Path("riderId") riderId: Long
    ): Trip

    /**
     * Status is read from /users, while setStatus writes it with a PATCH to /riders/status, which
     * carries no rider id in the path.
     */
    @GET("/users/{riderId}/status")
    suspend fun getStatus(
        @Path("riderId") riderId: Long
    ): UserStatusResponse

    @PATCH("/riders/status")
    suspend fun setStatus(
        @Body request: UpdateUserStatusRequest
    ): UserStatusResponse

    /**
     * Both ids go in the path, so rider 7 and ride 42 give /riders/7/orders-queue/42/status, with
     * the new status in the body.
     */
    @PUT("/riders/{riderId}/orders-queue/{rideId}/status")
    suspend fun updateRide(
        @Path("riderId") riderId: Long,
        @Path("rideId") rideId: Long,
        @Body request: UpdateRideStatusRequest
    ): TripStatusResponse

    /**
     * The list of Ints is sent as the request body alongside the single orderId in the path.
     */
    @PUT("/riders/{riderId}/orders-queue/{rideId}/orders/{orderId}/pick")
    suspend fun pickOrder(
        @Path("riderId") riderId: Long,
        @Path("rideId") rideId: Long,
        @Path("orderId") orderId: Long,
        @Body orders: List<Int>
    ): OrderStatusResponse

    @PUT("/riders/{riderId}/orders-queue/{rideId}/reject")
    suspend fun rejectRide(
        @Path("riderId") riderId: Long,
        @Path("rideId") rideId: Long
    ): TripStatusResponse

    @GET("riders/pending-deposit")
    suspend fun getPendingDeposits(): PendingDepositsModel

    /**
     * Overload of the call above that adds an endDate query, while the no-argument form sends no
     * endDate at all.
     */
    @GET("riders/pending-deposit")
    suspend fun getPendingDeposits(
        @Query("endDate") endDate: String
    ): PendingDepositsModel

    @GET("riders/notify")
    suspend fun getDepositNotification(): DepositNotificationResponse

    @GET("complaints/riders")
    suspend fun complaints(): List<ComplaintModel>

    /**
     * callMe is sent as a query string, for example ?callMe=true.
     */
    @GET("complaints/riders/types")
    suspend fun complaintTypes(
        @Query("callMe") callMe: Boolean
    ): List<ComplaintType>

    @GET("riders/bonus-list")
    suspend fun getChallenges(): List<Challenge>

    @POST("complaints/riders")
    suspend fun postComplaints(@Body complaintRequest: ComplaintRequest): TripStatusResponse

    @GET("riders/referrals")
    suspend fun getReferrals(): Referral

    /**
     * Both go as query parameters, so limit 20 and offset 40 give ?limit=20&offset=40.
     */
    @GET("riders/referrals/history")
    suspend fun getReferralHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ReferralHistory

    /**
     * Defaults to the "norviTor" type when no type is passed.
     */
    @GET("riders/bonus-details")
    suspend fun getNorviTorDetail(
        @Query("type") type: String = "norviTor",
    ): List<NorviTor>

    @GET("riders/badges")
    suspend fun getBadges(): BadgeResponse

    @GET("/riders/settings")
    suspend fun getSettings(): SettingsResponse

    @GET("/riders/send-location-pin")
    suspend fun getLocationCheck(): LocationCheckResponse

    @GET("riders/break-timer")
    suspend fun getBreakTimes(): BreakTimerResponse

    /**
     * This call passes its own Authorization value per call and sends userId and todayOnly as
     * query parameters.
     */
    @GET("/shifts/worker/active-shifts")
    suspend fun getTodaysShifts(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("todayOnly") todayOnly: Boolean,
    ): List<ShiftModel>

    @PUT("/shifts/attendance")
    suspend fun updateShiftStatus(
        @Body request: UpdateShiftRequest
    ): TripStatusResponse

    /**
     * The Any return type leaves the decoded body untyped, so callers learn little beyond success
     * or failure.
     */
    @GET("/riders/otp")
    suspend fun getOtp(

    ): Any

    @GET("/riders/return-eta")
    suspend fun getReturnEta(

    ): ReturnEtaResponse

    @POST("/riders/otp")
    suspend fun verifyOtp(
        @Body request: VerifyOtpRequest
    ): Any

    @PATCH("auth/change-password")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): Any

    @GET("/worker-transaction/wallet/v2/single")
    suspend fun getWalletToday(
        @Query("date") date: String
    ): WalletResponse

    /**
     * Month and year are sent as two separate string query parameters.
     */
    @GET("/worker-transaction/wallet/v2/monthly")
    suspend fun getWalletMonthly(
        @Query("month") month: String,
        @Query("year") year: String
    ): WalletMonthResponse

}
