/*
 * Each extension runs its action only when the result is its own case and then returns the same
 * result, so calls chain, e.g. result.onSuccess { }.onFailure { }.onNetworkError { }.
 */
package app.home.shift

import com.milania.courier.data.remote.ErrorResponse
import com.milania.courier.data.remote.ResponseResult

// Chained handlers for the outcome of a call: each runs only for its own outcome.

internal inline fun <T> ResponseResult<T>.onSuccess(action: (T) -> Unit): ResponseResult<T> {
    if (this is ResponseResult.Success) action(data)
    return this
}

internal inline fun <T> ResponseResult<T>.onFailure(action: (ErrorResponse) -> Unit): ResponseResult<T> {
    if (this is ResponseResult.Failure) action(error)
    return this
}

internal inline fun <T> ResponseResult<T>.onNetworkError(action: () -> Unit): ResponseResult<T> {
    if (this is ResponseResult.NetworkError) action()
    return this
}
