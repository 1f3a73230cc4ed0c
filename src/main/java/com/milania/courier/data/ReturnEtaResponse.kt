/*
 * Holds a return ETA and a buffer in seconds, read from JSON through Moshi.
 */
package com.milania.courier.data

import java.util.concurrent.TimeUnit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnEtaResponse(
    val returnEta: Long,
    val bufferTimeInSeconds: Long
) {
    /**
     * The buffer is converted to milliseconds before adding, so returnEta is treated as
     * milliseconds; for example, 1000 plus 30 seconds gives 31000.
     */
    val returnEtaBufferTimeStamp: Long
        get() = returnEta + TimeUnit.SECONDS.toMillis(bufferTimeInSeconds)
}
