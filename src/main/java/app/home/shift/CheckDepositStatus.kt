/*
 * Requests the deposit status and posts the deposit the callback receives to depositResult.
 */
package app.home.shift

import app.deposit.DepositUseCaseImpl

internal suspend fun HomeViewModel.checkDepositStatusJob() {
        (depositUseCase as DepositUseCaseImpl).getDepositStatus { deposit ->
            depositResult.postValue(deposit)
        }
    }
