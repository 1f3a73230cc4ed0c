/*
 * Completes a trip as a suspend function object: sets the loading flag, awaits the use case, posts
 * its result as the orders, then clears the flag.
 */
package app.courier.orders.tasks

import kotlinx.coroutines.CoroutineScope

class CompleteTripTask(
    private val viewModel: OrderListViewModel,
    private val tripId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.value = true
        val result = viewModel.ordersUseCase.completeTrip(tripId)
        viewModel.ordersLiveData.postValue(result)
        viewModel.loadingLiveData.value = false
    }
}
