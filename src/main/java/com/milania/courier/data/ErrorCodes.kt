/*
 * Named error codes; SocketTimeOut carries the value -1.
 */
package com.milania.courier.data

enum class ErrorCodes(val code: Int) {
    SocketTimeOut(-1)
}
