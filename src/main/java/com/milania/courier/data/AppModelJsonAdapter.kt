/*
 * Reads and writes AppModel as a JSON object with the keys name, packageName and image. Each value
 * goes to a delegate adapter that is looked up from Moshi once, when this adapter is built.
 * fromJson accepts the keys in any order and collects them in nullable locals, then checks that
 * all three are present before it builds the model. toJson writes the three keys in a fixed order.
 */
package com.milania.courier.data

import android.graphics.drawable.Drawable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppModel>() {
    /**
     * selectName returns a key's position in this list: 0 for name, 1 for packageName, 2 for
     * image, or -1 for any other key. The order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "packageName", "image")

    private val charSequenceAdapter: JsonAdapter<CharSequence> = moshi.adapter(
        CharSequence::class.java,
        emptySet(),
        "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "packageName"
    )

    private val drawableAdapter: JsonAdapter<Drawable> = moshi.adapter(
        Drawable::class.java,
        emptySet(),
        "image"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppModel)"
    }

    override fun fromJson(reader: JsonReader): AppModel {
        reader.beginObject()

        var name: CharSequence? = null
        var packageName: String? = null
        var image: Drawable? = null

        // If a key repeats, the later value overwrites the earlier one. An explicit JSON null for
        // a known key throws at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = charSequenceAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) throw Util.unexpectedNull("packageName", "packageName", reader)
                }
                2 -> {
                    image = drawableAdapter.fromJson(reader)
                    if (image == null) throw Util.unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    // An unknown key, such as "version" in {"name":..,"version":2}, is skipped
                    // together with its value instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, separate from the unexpectedNull
        // raised inside the loop.
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (packageName == null) throw Util.missingProperty("packageName", "packageName", reader)
        if (image == null) throw Util.missingProperty("image", "image", reader)
        return AppModel(name, packageName, image)
    }

    override fun toJson(writer: JsonWriter, value: AppModel?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        charSequenceAdapter.toJson(writer, value.name)

        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)

        writer.name("image")
        drawableAdapter.toJson(writer, value.image)

        writer.endObject()
    }
}
