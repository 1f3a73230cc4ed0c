/*
 * Static helpers with no state: one sets a text colour from a resource after a null check, and the
 * other joins two strings.
 */
package common.outline;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code the compiler moved out of the wallet rows into one place: the row text colour and string
 * joining.
 */
public final class OutlineSupport {

    /**
     * Private, so the class is never instantiated.
     */
    private OutlineSupport() {
    }

    /**
     * Colours the text with a colour resource read from the row root's context; expression names
     * the root in the null-check message.
     */
    public static void setTextColor(View root, String expression, int colorRes, TextView textView) {
        Intrinsics.checkNotNullExpressionValue(root, expression);
        // ContextCompat resolves the colour against the theme of the root's context where the
        // platform supports it.
        textView.setTextColor(ContextCompat.getColor(root.getContext(), colorRes));
    }

    // Java string joining: a null part reads "null".
    public static String concat(String first, String second) {
        return first + second;
    }
}
