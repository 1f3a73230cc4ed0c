/*
 * Two halves of a builder chain: newBuilder starts the text, and appendAndBuild adds an int and
 * the closing text.
 */
package app.outline.text.util;

/**
 * The StringBuilder steps the compiler moved out of the navigation-args toString methods.
 */
public final class StringOutline {

    private StringOutline() {
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /**
     * E.g. newBuilder("Args(id=") then appendAndBuild(b, 5, ")") gives "Args(id=5)".
     */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
