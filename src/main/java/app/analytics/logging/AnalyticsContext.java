/*
 * Wraps an Android Context as a LogTarget; the Kotlin null check in the constructor rejects a null
 * context.
 */
package app.analytics.logging;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;


public final class AnalyticsContext implements LogTarget {
    public final Context context;

    public AnalyticsContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
