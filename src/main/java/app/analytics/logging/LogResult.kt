package app.analytics.logging

/**
 * EmptyResult has no data; FailureResult carries a message describing the error.
 */
sealed class LogResult {
    object EmptyResult : LogResult()
    data class FailureResult(val message: String) : LogResult()
}
