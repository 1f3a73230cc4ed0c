// Adapter: Moshi's internal Util (com.squareup.moshi.internal.Util) under the name the generated
// JSON adapter calls: a = missingProperty, b = unexpectedNull.
package r.h.a.a0;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class c {
    public static JsonDataException a(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException b(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }
}
