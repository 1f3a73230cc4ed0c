/*
 * Keeps the pending-deposits screen state as two live values, the loaded deposits model and a text
 * message, with a repository given at construction. The activity's observers read these values. A
 * fetch runs as a coroutine in the view model's own scope, so it is cancelled when the view model
 * is cleared.
 */
package app.deposit.ui;

import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel;


import app.deposit.remote.PendingDepositsRepository;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PendingDepositsViewModel extends ViewModel {
    public final MutableLiveData<PendingDepositsModel> depositsModel = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final PendingDepositsRepository repository;

    public PendingDepositsViewModel(PendingDepositsRepository pendingDepositsRepository) {
        Intrinsics.checkNotNullParameter(pendingDepositsRepository, "pendingDepositsRepository");
        this.repository = pendingDepositsRepository;
    }

    /**
     * Loads the pending deposits in the view model's scope into depositsModel, or an error into
     * message.
     */
    public final void fetchPendingDeposits() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPendingDepositsCoroutine(this));
    }
}
