package app.order.scan

/**
 * Values posted to viewModel.scanEvents. Idle is posted each time scanning starts.
 */
sealed class ScanEvent {
    object Idle : ScanEvent()
    data class Scanned(val scannedBags: List<Int>) : ScanEvent()
    data class Invalid(val message: String) : ScanEvent()
    data class NextBag(val nextBagMessage: String) : ScanEvent()
}
