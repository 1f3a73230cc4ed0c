/*
 * Names a target screen with an optional date; Serializable, with plain JVM fields.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Redirection(
    @JvmField val screen: String,
    @JvmField val date: Long?
): Serializable
