/*
 * Closed set of break timer display states, so a Kotlin when over BreakTimerUiState can be
 * exhaustive without an else branch. The five data classes get structural equality, so two states
 * with the same field values compare equal.
 */
package app.breaktimer

/**
 * Every visible state has a title, a message and completionPercent. Hidden and Idle carry no data,
 * so consumers must handle them separately.
 */
sealed class BreakTimerUiState {
    /**
     * Regular alone has showPush; the other data states carry isThreshold instead.
     */
    data class Regular(
        val title: String,
        val message: String,
        val timeRemaining: String,
        val completionPercent: Int,
        val showPush: Boolean,
    ) : BreakTimerUiState()

    data class Warning(
        val title: String,
        val message: String,
        val timeRemaining: String,
        val completionPercent: Int,
        val isThreshold: Boolean,
    ) : BreakTimerUiState()

    /**
     * TimeElapsed and Penalty hold timeElapsed where Regular and Warning hold timeRemaining.
     */
    data class TimeElapsed(
        val title: String,
        val message: String,
        val timeElapsed: String,
        val completionPercent: Int,
        val isThreshold: Boolean,
    ) : BreakTimerUiState()

    data class Penalty(
        val title: String,
        val message: String,
        val timeElapsed: String,
        val penalty: String,
        val completionPercent: Int,
        val isThreshold: Boolean,
    ) : BreakTimerUiState()

    /**
     * Overtime has the same fields as Penalty but in a different order, so positional arguments
     * and destructuring must not be swapped between them.
     */
    data class Overtime(
        val title: String,
        val message: String,
        val penalty: String,
        val timeElapsed: String,
        val completionPercent: Int,
        val isThreshold: Boolean,
    ) : BreakTimerUiState()

    /**
     * Singletons with no fields; compare them by identity or with is.
     */
    object Hidden : BreakTimerUiState()

    object Idle : BreakTimerUiState()
}
