package app.audio;

import android.content.Context;

import p.z.c.i;

/**
 * Keeps a context; the constructor rejects null.
 */
public final class StringStyler {

    public final Context context;

    public StringStyler(Context context) {
        i.c(context, "context");
        this.context = context;
    }

}
