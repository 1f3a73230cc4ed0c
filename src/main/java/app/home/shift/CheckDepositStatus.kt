package app.home.shift

import app.deposit.DepositUseCaseImpl

private suspend fun HomeViewModel.checkDepositStatus() {
        (depositUseCase as DepositUseCaseImpl).getDepositStatus { deposit ->
            depositResult.postValue(deposit)
        }
    }
