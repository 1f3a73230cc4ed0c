package alert.viewmodel

import alert.model.AlertType

class UpdatesDataCoroutine(private val viewModel: AlertsViewModel) {
    suspend operator fun invoke(){
        // Updates request page 10 with 30 per page, and loadedCount goes in as maxRecords.
        viewModel.applyState(
            viewModel.useCase.getData2(AlertType.UPDATE, 10, 30, viewModel.loadedCount)
        )
    }
}
