package alert.viewmodel

import alert.model.AlertType
import kotlinx.coroutines.CoroutineScope

class AlertsDataCoroutine(private val viewModel: AlertsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        // Alerts ask for 10 at a time from the last 3 days, from loadedCount on.
        AlertsViewModel.handleState(viewModel,
            viewModel.useCase.getData2(AlertType.ALERT, 10, 3, viewModel.loadedCount)
        )
    }
}
