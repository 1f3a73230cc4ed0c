package app.analytics.logging;

import android.content.Context;

import p.z.c.i;

/**
 * Log target backed by an Android context, which must be non-null.
 */
public final class AnalyticsContext implements LogTarget {
    public final Context context;

    public AnalyticsContext(Context context) {
        i.c(context, "context");
        this.context = context;
    }
}
