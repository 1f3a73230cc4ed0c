/*
 * Converts APIError to and from JSON by matching each key to an index and handing its value to a
 * field-specific adapter. message must be present and non-null, the other two fields accept null
 * or absence, and unknown keys are skipped.
 */
package com.milania.courier.data.source.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIErrorJsonAdapter(moshi: Moshi
) : JsonAdapter<APIError>() {

	/**
	 * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("message",
			"error",
			"statusCode")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "message")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "error")

	/**
	 * javaObjectType selects the boxed Integer, whose adapter accepts JSON null, unlike the
	 * primitive int adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "statusCode")

	override fun toString(): String {
		return "GeneratedJsonAdapter(APIError)"
	}

	override fun fromJson(reader: JsonReader): APIError {
		var message: String? = null
		var error: String? = null
		var statusCode: Int? = null
		reader.beginObject()
		// A repeated key overwrites the earlier value, so the last one wins.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit null for message fails here, before the rest of the object is read.
				0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				1 -> error = nullableStringAdapter.fromJson(reader)
				2 -> statusCode = nullableIntAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A body such as {"error":"Bad Request","statusCode":400} reaches this point with message
		// still null and throws missingProperty; {"message":"x"} yields APIError("x", null, null).
		return APIError(
				message = message ?: throw Util.missingProperty("message", "message", reader),
				error = error,
				statusCode = statusCode
		)
	}

	override fun toJson(writer: JsonWriter, value: APIError?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		// With a null error or statusCode, the name is written followed by null only when the
		// writer serializes nulls; otherwise Moshi drops that name.
		writer.beginObject()
		writer.name("message")
		stringAdapter.toJson(writer, value.message)
		writer.name("error")
		nullableStringAdapter.toJson(writer, value.error)
		writer.name("statusCode")
		nullableIntAdapter.toJson(writer, value.statusCode)
		writer.endObject()
	}
}
