/*
 * Turns a JSON settings object into a SettingsResponse and back using Moshi. fromJson reads keys
 * in any order and hands each value to a typed adapter. It records in an int mask which defaulted
 * properties were present, then calls the Kotlin default-arguments constructor, so absent keys
 * receive the data class defaults. Three properties are required and fail with a Moshi exception
 * when absent or null. The only mutable state is the cached constructor.
 */
package com.milania.courier.data.source.remote.response

import com.milania.courier.data.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsResponse>() {

    /**
     * Option indexes 0 to 8 follow the constructor parameter order, so the index returned by
     * selectName is also the position of the mask bit cleared below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("geoFenceLimitInKM",
            "buttonDisableDurationInSeconds", "warehouseLocation", "enableGeofenceChecks",
            "currentDate",
            "timeAllowedToAcceptOrderInSeconds",
            "attendanceThresholdInMinutes",
            "confirmationThresholdInMinutes",
            "shiftDaysLimit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "geoFenceLimitInKM")

    /**
     * This one adapter is reused for all five integer properties, though it is created under the
     * first one's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "buttonDisableDurationInSeconds")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
        emptySet(), "warehouseLocation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enableGeofenceChecks")

    /**
     * Nullable adapter, so a JSON null for currentDate is accepted in both directions instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currentDate")

    /**
     * Reflective constructor lookup cached by the first fromJson and reused afterwards; volatile
     * makes the stored reference visible across threads, and concurrent first calls may each do
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SettingsResponse)"

    override fun fromJson(reader: JsonReader): SettingsResponse {
        var geoFenceLimitInKM: Double? = null
        var buttonDisableDurationInSeconds: Int? = null
        var warehouseLocation: Location? = null
        // Placeholders for defaulted properties: when a key is absent its mask bit stays set and
        // the constructor substitutes the data class default, so these false and 0 values never
        // reach the object.
        var enableGeofenceChecks: Boolean? = false
        var currentDate : String? = null
        var timeAllowedToAcceptOrderInSeconds: Int? = 0
        var attendanceThresholdInMinutes:Int? = 0
        var confirmationThresholdInMinutes: Int? = 0
        var shiftDaysLimit: Int? = 0
        // All bits set means every default applies; each defaulted key that is present clears the
        // bit at its parameter position.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options; a key repeated in the object
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    geoFenceLimitInKM = doubleAdapter.fromJson(reader)
                    // A JSON null for a required property fails at once, while an absent key is
                    // caught only after the loop through missingProperty.
                    if (geoFenceLimitInKM == null) {
                        throw Util.unexpectedNull("geoFenceLimitInKM", "geoFenceLimitInKM", reader)
                    }
                }
                1 -> {
                    buttonDisableDurationInSeconds = intAdapter.fromJson(reader)
                    if (buttonDisableDurationInSeconds == null) {
                        throw Util.unexpectedNull("buttonDisableDurationInSeconds", "buttonDisableDurationInSeconds", reader)
                    }
                }
                2 -> {
                    warehouseLocation = locationAdapter.fromJson(reader)
                    if (warehouseLocation == null) {
                        throw Util.unexpectedNull("warehouseLocation", "warehouseLocation", reader)
                    }
                }
                3 -> {
                    enableGeofenceChecks = booleanAdapter.fromJson(reader)
                    if (enableGeofenceChecks == null) {
                        throw Util.unexpectedNull("enableGeofenceChecks", "enableGeofenceChecks", reader)
                    }
                    // Clear the parameter's bit so the given value is used instead of the default
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // No null check and no mask bit: currentDate has no default, so an absent key
                    // and a JSON null both leave it null.
                    currentDate = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    timeAllowedToAcceptOrderInSeconds = intAdapter.fromJson(reader)
                    if(timeAllowedToAcceptOrderInSeconds == null) {
                        throw Util.unexpectedNull("timeAllowedToAcceptOrderInSeconds",
                            "timeAllowedToAcceptOrderInSeconds", reader)
                    }
                    // 0xFFFFFFDF clears bit 5. An object holding the three required keys plus
                    // timeAllowedToAcceptOrderInSeconds = 90 keeps bits 3, 6, 7 and 8 set among
                    // others. That yields enableGeofenceChecks true, thresholds of 30 and 240
                    // minutes and a 30-day limit beside the read 90.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    attendanceThresholdInMinutes = intAdapter.fromJson(reader)
                    if(attendanceThresholdInMinutes == null) {
                        throw Util.unexpectedNull("attendanceThresholdInMinutes",
                            "attendanceThresholdInMinutes", reader)
                    }
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    confirmationThresholdInMinutes = intAdapter.fromJson(reader)
                    if(confirmationThresholdInMinutes == null) {
                        throw Util.unexpectedNull("confirmationThresholdInMinutes",
                            "confirmationThresholdInMinutes", reader)
                    }
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    shiftDaysLimit = intAdapter.fromJson(reader)
                    if(shiftDaysLimit == null) {
                        throw Util.unexpectedNull("shiftDaysLimit",
                            "shiftDaysLimit", reader)
                    }
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()

        // The synthetic constructor applies the defaults for every parameter whose bit is still set in the mask.
        val localConstructor: Constructor<SettingsResponse> = this.constructorRef ?:
        SettingsResponse::class.java.getDeclaredConstructor(
            Double::class.java, Int::class.java, Location::class.java, Boolean::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Required values are checked here, so a missing geoFenceLimitInKM throws before the
        // constructor runs; the mask and the trailing null marker fill the two extra parameters of
        // the default-arguments constructor.
        return localConstructor.newInstance(
            geoFenceLimitInKM ?: throw Util.missingProperty("geoFenceLimitInKM", "geoFenceLimitInKM", reader),
            buttonDisableDurationInSeconds ?: throw Util.missingProperty("buttonDisableDurationInSeconds",
                "buttonDisableDurationInSeconds", reader),
            warehouseLocation ?: throw Util.missingProperty("warehouseLocation", "warehouseLocation", reader),
            enableGeofenceChecks,
            currentDate,
            timeAllowedToAcceptOrderInSeconds,
            attendanceThresholdInMinutes,
            confirmationThresholdInMinutes,
            shiftDaysLimit,
            mask,
            null
        )
    }

    /**
     * Rejects null rather than writing it. Each of the nine constructor properties is written in
     * declaration order, whether or not it holds its default value.
     */
    override fun toJson(writer: JsonWriter, settingsResponse: SettingsResponse?) {
        if (settingsResponse == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geoFenceLimitInKM")
        doubleAdapter.toJson(writer, settingsResponse.geoFenceLimitInKM)
        writer.name("buttonDisableDurationInSeconds")
        intAdapter.toJson(writer, settingsResponse.buttonDisableDurationInSeconds)
        writer.name("warehouseLocation")
        locationAdapter.toJson(writer, settingsResponse.warehouseLocation)
        writer.name("enableGeofenceChecks")
        booleanAdapter.toJson(writer, settingsResponse.enableGeofenceChecks)
        writer.name("currentDate")
        nullableStringAdapter.toJson(writer, settingsResponse.currentDate)
        writer.name("timeAllowedToAcceptOrderInSeconds")
        intAdapter.toJson(writer, settingsResponse.timeAllowedToAcceptOrderInSeconds)
        writer.name("attendanceThresholdInMinutes")
        intAdapter.toJson(writer, settingsResponse.attendanceThresholdInMinutes)
        writer.name("confirmationThresholdInMinutes")
        intAdapter.toJson(writer, settingsResponse.confirmationThresholdInMinutes)
        writer.name("shiftDaysLimit")
        intAdapter.toJson(writer, settingsResponse.shiftDaysLimit)
        writer.endObject()
    }
}
