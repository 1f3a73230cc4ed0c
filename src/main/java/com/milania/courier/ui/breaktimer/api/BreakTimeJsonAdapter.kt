/*
 * Converts BreakTime to and from JSON objects with Moshi. fromJson reads each key into a nullable
 * local and builds the object only after the whole JSON object is read. toJson writes the four
 * fields in a fixed order. The options table and the String and Int adapters are built once per
 * adapter instance from the Moshi passed in.
 */
package com.milania.courier.ui.breaktimer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakTimeJsonAdapter(moshi: Moshi) : JsonAdapter<BreakTime>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "upperBound",
      "lowerBound", "penaltyAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This one Int adapter is shared by upperBound, lowerBound and penaltyAmount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "upperBound")

  override fun fromJson(reader: JsonReader): BreakTime {
    var type: String? = null
    var upperBound: Int? = null
    var lowerBound: Int? = null
    var penaltyAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options return -1, and they are skipped along with their values, so extra
      // JSON keys are ignored.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a key that never appears is only caught when
        // the object is built.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> upperBound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upperBound",
            "upperBound", reader)
        2 -> lowerBound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowerBound",
            "lowerBound", reader)
        3 -> penaltyAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("penaltyAmount", "penaltyAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after endObject, so an object lacking only lowerBound still
    // fails.
    return BreakTime(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        upperBound = upperBound ?: throw Util.missingProperty("upperBound", "upperBound", reader),
        lowerBound = lowerBound ?: throw Util.missingProperty("lowerBound", "lowerBound", reader),
        penaltyAmount = penaltyAmount ?: throw Util.missingProperty("penaltyAmount",
            "penaltyAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BreakTime?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and all four keys are always present.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("upperBound")
    intAdapter.toJson(writer, value.upperBound)
    writer.name("lowerBound")
    intAdapter.toJson(writer, value.lowerBound)
    writer.name("penaltyAmount")
    intAdapter.toJson(writer, value.penaltyAmount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BreakTime").append(')') }
}
