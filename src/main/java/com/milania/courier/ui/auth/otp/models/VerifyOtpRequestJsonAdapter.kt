/*
 * Reads and writes VerifyOtpRequest as a JSON object with one string field, otp, and hands the
 * string value to Moshi's String adapter.
 */
package com.milania.courier.ui.auth.otp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerifyOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyOtpRequest>() {
  /**
   * selectName returns 0 for the key "otp" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "otp")

  override fun fromJson(reader: JsonReader): VerifyOtpRequest {
    reader.beginObject()
    var otp: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for otp throws here rather than counting as missing, and a
        // repeated otp key keeps the last value.
        0 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no otp key, such as {}, throws missingProperty after the object is closed.
    return VerifyOtpRequest(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyOtpRequest)"
}
