/*
 * Right-pads event text with spaces to a fixed width and returns text that is already longer than
 * the maximum unchanged.
 */
package app.analytics.logging;

import kotlin.jvm.internal.Intrinsics;


public final class StringPadder {
    // Appends spaces until the text is one character longer than stringMaxSize.
    public String padEvent(int stringMaxSize, String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int diff = stringMaxSize - data.length();
        StringBuilder paddedEvent = new StringBuilder(data);
        // Example: max 5 and "abc" give diff 2, so the loop appends a space at index 0, 1 and 2,
        // three spaces for length 6. Text of exactly max length still gains one space.
        if (diff >= 0) {
            int index = 0;
            while (true) {
                paddedEvent.append(" ");
                if (index == diff) {
                    break;
                }
                index++;
            }
        }
        String paddedEventstring = paddedEvent.toString();
        Intrinsics.checkNotNullExpressionValue(paddedEventstring, "paddedEvent.toString()");
        return paddedEventstring;
    }

}
