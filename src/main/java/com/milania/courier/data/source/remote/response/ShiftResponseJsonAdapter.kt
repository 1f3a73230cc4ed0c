/*
 * Converts a JSON shift result to ShiftResponse and back with Moshi. Both keys are optional and
 * nullable, so fromJson builds an object even from an empty JSON object, with null in each field
 * that is missing or null. Unknown keys are skipped, and toJson writes both keys in order.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShiftResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShiftResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSuccessful", "message")

  /**
   * Boxed Boolean type, so a JSON null yields null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccessful")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(ShiftResponse)"

  override fun fromJson(reader: JsonReader): ShiftResponse {
    var isSuccessful: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isSuccessful = nullableBooleanAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No defaults exist, so the regular constructor is called directly with no mask or reflection.
    return ShiftResponse(
        isSuccessful = isSuccessful,
        message = message
    )
  }

  /**
   * Null input throws; wrap the adapter with nullSafe to write a null.
   */
  override fun toJson(writer: JsonWriter, shiftResponse: ShiftResponse?) {
    if (shiftResponse == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSuccessful")
    nullableBooleanAdapter.toJson(writer, shiftResponse.isSuccessful)
    writer.name("message")
    nullableStringAdapter.toJson(writer, shiftResponse.message)
    writer.endObject()
  }
}
