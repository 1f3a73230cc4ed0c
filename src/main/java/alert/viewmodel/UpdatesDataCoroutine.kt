package alert.viewmodel

import alert.model.AlertType
import kotlinx.coroutines.CoroutineScope

class UpdatesDataCoroutine(private val viewModel: AlertsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        // Updates ask for 10 at a time from the last 30 days, from loadedCount on.
        AlertsViewModel.handleState(viewModel,
            viewModel.useCase.getData2(AlertType.UPDATE, 10, 30, viewModel.loadedCount)
        )
    }
}
