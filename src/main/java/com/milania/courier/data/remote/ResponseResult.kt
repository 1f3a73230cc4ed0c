/*
 * Wraps API calls in a ResponseResult. callApi runs the call on the context runner returns for
 * IoDispatcherGetter and returns Success with the body; on any Throwable it logs it and maps it to
 * a Failure carrying an ErrorResponse. HTTP errors send a logout broadcast on 401 or 403, map 404,
 * 500 and 502 to localized messages, and otherwise decode the server's error body. Network,
 * timeout and empty-body failures get localized messages from App.appContext.
 */
package com.milania.courier.data.remote

import android.content.Intent
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.audio.runner
import app.audio.IoDispatcherGetter
import app.common.core.utils.analytics.logging.CustomLoggerProvider
import com.airlift.rider.R
import com.milania.courier.App
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

sealed class ResponseResult<out T> {
    data class Success<T>(val data: T) : ResponseResult<T>()
    data class Failure(val error: ErrorResponse) : ResponseResult<Nothing>()
    object NetworkError : ResponseResult<Nothing>()
}

/**
 * The when order matters: EOFException extends IOException, so it must precede the IOException
 * branch or an empty body would be reported as a network problem. TimeoutException is
 * java.util.concurrent's, not an IOException.
 */
suspend fun <T> callApi(apiCall: suspend () -> T): ResponseResult<@JvmSuppressWildcards T> {
    return withContext(runner.invoke(IoDispatcherGetter.INSTANCE)) {
        try {
            ResponseResult.Success(apiCall.invoke())
        } catch (ex: Throwable) {
            logError(ex)
            when (ex) {
                is HttpException -> handleHttpExceptions(ex)
                is TimeoutException -> handleTimeOut()
                is EOFException -> handleEmptyResult()
                is IOException -> handleNetworkError(ex)
                else -> createUnexpectedResponseError(ex)

            }
        }
    }
}

/**
 * The same localized string fills both error and message, with an empty path.
 */
private fun createResponseError(code:Int,@StringRes userMessage:Int):ResponseResult.Failure {
    val context = App.appContext
    return ResponseResult.Failure(
        ErrorResponse(
            code,
            "",
            context.getString(userMessage),
            context.getString(userMessage)
        )
    )
}

/**
 * Uses -1 as the status code, an empty path and error, and the throwable's possibly null message.
 */
fun createUnexpectedError(throwable:Throwable):ErrorResponse{
    return ErrorResponse(-1, "", "", throwable.message)

}

private fun createUnexpectedResponseError(throwable:Throwable): ResponseResult.Failure {
    return ResponseResult.Failure(createUnexpectedError(throwable))
}

private fun handleEmptyResult(): ResponseResult.Failure {
    val message = App.appContext.getString(R.string.no_data_found)
    return ResponseResult.Failure(ErrorResponse(-1, "", message, message))
}


private fun handleHttpExceptions(throwable: HttpException): ResponseResult.Failure {
   // The logout broadcast goes out before mapping, so a 401 still falls to the else branch and
   // returns the server's decoded error body as a Failure.
   checkAuth(throwable)
    return when (throwable.code()) {
        // Not found
        404 -> createResponseError(
            throwable.code(),
            R.string.url_not_responding
        )

        // Internal server error
        500 -> createResponseError(
            throwable.code(),
            R.string.internal_server_error
        )

        // Bad gateway error
        502 -> createResponseError(
            throwable.code(),
            R.string.bad_gateway_message
        )

        else -> {
            // convertToErrorResponse gives null when there is no error body, and then the
            // HttpException's own message is used with code -1.
            convertToErrorResponse(throwable)?.let {
                ResponseResult.Failure(it)
            } ?: ResponseResult.Failure((createUnexpectedError(throwable)))
        }
    }
}

private fun checkAuth(throwable: HttpException){
    if (isUnAuthorized(throwable)) {
        sendLogoutBroadcast()
    }
}

private fun isUnAuthorized(throwable: HttpException) = throwable.code() == 401||throwable.code()==403

fun convertToErrorResponse(throwable: HttpException): ErrorResponse? {
    return try {
        // A fresh Moshi is built on each call, and a body that fails to parse becomes a -1
        // ErrorResponse from the catch rather than a null.
        throwable.response()?.errorBody()?.source()?.let {
            val moshiAdapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build().adapter(ErrorResponse::class.java)
            moshiAdapter.fromJson(it)
        }
    } catch (exception: Exception) {
        createUnexpectedError(exception)
    }
}


/**
 * Receivers registered with LocalBroadcastManager for the "ACTION_LOGOUT" action get this, and it
 * stays inside the app process.
 */
fun sendLogoutBroadcast() {
    LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(
        Intent("ACTION_LOGOUT"))
}



/**
 * Every branch uses code 999, and only an unknown host gets the server_not_responding text.
 */
fun <T> handleNetworkError(throwable: IOException): ResponseResult<T> {
   when(throwable){
       is SocketTimeoutException -> {
           return createResponseError(999, R.string.internet_issue_message)
       }
       is UnknownHostException -> {
           return createResponseError(999, R.string.server_not_responding)
       }
       else -> {
           return createResponseError(999, R.string.internet_issue_message)
       }
   }
}

private fun handleTimeOut(): ResponseResult.Failure {
        val message = App.appContext.getString(R.string.internet_issue_message)
        return ResponseResult.Failure(ErrorResponse(-1, "", message, message))
}

fun logError(throwable: Throwable) {
    // Throwables without a message are not logged at all.
    throwable.message?.let {
        CustomLoggerProvider.logger.logEvent("API_ERROR", hashMapOf("DATA" to throwable.toLogString()))
    }
}

/**
 * The throwable's class and message, for the log's data column.
 */
private fun Throwable.toLogString() = "${javaClass.simpleName}: $message"
