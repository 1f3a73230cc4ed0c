/*
 * An app's label, package name and icon, read and written as JSON by AppModelJsonAdapter.
 */
package com.milania.courier.data

import android.graphics.drawable.Drawable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppModel(
    val name: CharSequence,
    val packageName: String,
    val image: Drawable
)
