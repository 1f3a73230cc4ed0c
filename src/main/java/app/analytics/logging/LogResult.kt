package app.analytics.logging

/**
 * EmptyResult has no data; Failure carries a message describing the error.
 */
sealed class LogResult {
    object EmptyResult : LogResult()
    data class Failure(val message: String) : LogResult()
}
