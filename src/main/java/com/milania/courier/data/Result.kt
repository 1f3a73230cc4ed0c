/*
 * Models an outcome as one of three states: success carrying non-null data, an error holding an
 * exception, or loading.
 */
package com.milania.courier.data

sealed class Result<out R> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        /**
         * The when covers every sealed subtype, so it needs no else branch.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
