package com.milania.courier.data.remote

/**
 * Success carries data, Failure a parsed server error, NetworkError covers calls without a usable
 * response.
 */
sealed class ResponseResult<out T> {
    data class Success<T>(val data: T) : ResponseResult<T>()
    data class Failure(val error: ErrorResponse) : ResponseResult<Nothing>()
    object NetworkError : ResponseResult<Nothing>()
}
