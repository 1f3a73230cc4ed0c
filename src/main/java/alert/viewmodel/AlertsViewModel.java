/*
 * Loads pages of alerts or updates and publishes them through LiveData. load launches a coroutine
 * in the view model scope for the requested type. handleState then takes an UpdatesState, adds the
 * page size to loadedCount, stores totalRecords, and sets the page or an error message. One pair
 * of counters serves both types, so pages loaded for one type also count toward the other's limit.
 */
package alert.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import alert.model.AlertItem;
import alert.model.AlertType;
import alert.model.UpdateItem;
import alert.model.UpdatesState;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AlertsViewModel extends ViewModel {
    public final MutableLiveData<List<AlertItem>> alerts;
    public final MutableLiveData<List<UpdateItem>> updates;
    public final MutableLiveData<String> errorMessage;
    public final AlertsUseCase useCase;
    /**
     * The totalRecords value from the last successful page. It is 0 until one arrives.
     */
    public int totalCount;
    /**
     * The number of items received so far across all successful pages. It is not the size of any
     * one list.
     */
    public int loadedCount;

    public final void load(AlertType alertType) {
        Intrinsics.checkNotNullParameter(alertType, "type");
        int i = this.loadedCount;
        // Loads only the first page or while more items remain
        if (i == 0 || this.totalCount > i) {
            // Ordinal 0 is ALERT and ordinal 1 is UPDATE.
            int ordinal = alertType.ordinal();
            if (ordinal == 0) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertsDataCoroutine(this));
            } else if (ordinal == 1) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatesDataCoroutine(this));
            }
        }
    }

    public static final void handleState(AlertsViewModel viewModel, UpdatesState state) {
        if (state instanceof UpdatesState.AlertModel) {
            UpdatesState.AlertModel alertsState = (UpdatesState.AlertModel) state;
            int loadedCount = viewModel.loadedCount;
            // Only this page is set on alerts, not the accumulated list, while loadedCount keeps
            // the running total.
            viewModel.loadedCount = alertsState.getItems().size() + loadedCount;
            viewModel.alerts.setValue(alertsState.getItems());
            // Success sets the same value the constructor starts with, replacing any earlier error
            // message.
            viewModel.errorMessage.setValue("");
            viewModel.totalCount = alertsState.getTotalRecords();
        } else if (state instanceof UpdatesState.UpdateModel) {
            UpdatesState.UpdateModel updatesState = (UpdatesState.UpdateModel) state;
            int loadedCount = viewModel.loadedCount;
            viewModel.loadedCount = updatesState.getItems().size() + loadedCount;
            viewModel.updates.setValue(updatesState.getItems());
            viewModel.errorMessage.setValue("");
            viewModel.totalCount = updatesState.getTotalRecords();
        } else if (state instanceof UpdatesState.AlertUpdateError) {
            // An error leaves loadedCount and totalCount unchanged.
            viewModel.errorMessage.setValue(((UpdatesState.AlertUpdateError) state).getMessage());
        }
    }

    public AlertsViewModel(AlertsUseCase alertsUseCase) {
        Intrinsics.checkNotNullParameter(alertsUseCase, "useCase");
        this.useCase = alertsUseCase;
        this.alerts = new MutableLiveData<>();
        this.updates = new MutableLiveData<>();
        // errorMessage starts with a value, while alerts and updates start unset until the first
        // page arrives.
        this.errorMessage = new MutableLiveData<>("");
    }
}
