package alert.viewmodel

import alert.model.AlertType

class AlertsDataCoroutine(private val viewModel: AlertsViewModel) {
    suspend operator fun invoke(){
        // Alerts request page 10 with 3 per page, and loadedCount goes in as maxRecords.
        viewModel.applyState(
            viewModel.useCase.getData2(AlertType.ALERT, 10, 3, viewModel.loadedCount)
        )
    }
}
