/*
 * Wraps the backend API's pending-deposits request as a parameterless suspend function returning
 * the parsed model.
 */
package app.deposit.remote

import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel

class GetPendingDepositsCall(
    private val service: BackendPendingDepositsService,
) : suspend () -> PendingDepositsModel {
    override suspend operator fun invoke(): PendingDepositsModel {
        return service.backendApi.getPendingDeposits()
    }
}
