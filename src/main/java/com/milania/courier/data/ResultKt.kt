/*
 * Adds a check that a result is a Success holding non-null data.
 */
@file:JvmName("ResultKt")

package com.milania.courier.data

val Result<*>.succeeded
    get() = this is Result.Success && data != null
