/*
 * Maps lowercase status labels to complaint status constants, and finds a constant from its label.
 */
package app.help.support.remote

enum class ComplaintStatus(val label: String) {
    RECEIVED("received"),
    DIAGNOSED("diagnosed"),
    REJECTED("rejected"),
    RESOLVED("resolved"),
    INPROGRESS("inprogress"),
    CLOSED("closed"),
    WITHDRAWN("withdrawn");

    companion object {
        fun fromLabel(findValue: String): ComplaintStatus {
            // first throws NoSuchElementException when no constant has the given label.
            return values().first { it.label == findValue }
        }
    }
}
