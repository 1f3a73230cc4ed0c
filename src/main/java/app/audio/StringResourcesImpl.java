/*
 * Resolves string resources through a Context that must be set with attachContext before any
 * lookup. The argument variants pass a single String, int or float to the format overload of
 * Context.getString.
 */
package app.audio;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;


public final class StringResourcesImpl implements StringResources {
    /**
     * Stays null until attachContext runs. A later attach replaces the Context that every getter
     * uses.
     */
    public Context context;

    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int stringRes) {
        Context context = this.context;
        // A lookup before attachContext throws UninitializedPropertyAccessException naming
        // context, not a NullPointerException.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        String string = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

    @Override
    public String getStringWithArg(int stringRes, String args) {
        Intrinsics.checkNotNullParameter(args, "formattedArg");
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        String string = context.getString(stringRes, args);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id, formattedArg)");
        return string;
    }

    @Override
    public String getStringWithIntArg(int stringRes, int arg) {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        // The int goes in as the single format argument. For example, a resource "%d items" with 3
        // gives "3 items".
        String string = context.getString(stringRes, arg);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id, formattedArg)");
        return string;
    }

    @Override
    public String getStringWithFloatArg(int stringRes, float arg) {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        // Same path with a float. For example, "%.1f km" with 2.5f gives "2.5 km".
        String string = context.getString(stringRes, arg);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id, formattedArg)");
        return string;
    }
}
