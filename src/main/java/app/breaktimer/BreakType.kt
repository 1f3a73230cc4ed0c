package app.breaktimer

/**
 * Maps break-window type strings from the server to break kinds; any unmatched string, including a
 * case mismatch, falls back to OVERTIME.
 */
enum class BreakType(val typeName: String) {
    REGULAR("REGULAR"),
    WARNING("WARNING"),
    TIME_ELAPSED("TIME_ELAPSED"),
    PENALTY("PENALTY"),
    OVERTIME("OVERTIME");

    companion object {
        fun fromType(type: String): BreakType {
            return values().firstOrNull { it.typeName == type } ?: OVERTIME
        }
    }
}
