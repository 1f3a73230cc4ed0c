/*
 * Scan states for observers: idle, scanned indices, an error message, or a next-bag prompt.
 */
package app.order.scan

sealed class ScanEvent {
    object Idle : ScanEvent()
    data class Scanned(@JvmField val indices: List<Int>) : ScanEvent()
    data class Error(@JvmField val message: String) : ScanEvent()
    data class Prompt(val nextBagMessage: String) : ScanEvent()
}
