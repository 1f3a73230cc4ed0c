/*
 * Holds a non-null Context given at construction and has no methods.
 */
package app.audio;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;


public final class StringStyler {

    public final Context context;

    public StringStyler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
