package alert.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import alert.model.AlertItem;
import alert.model.AlertType;
import alert.model.UpdateItem;
import alert.model.UpdatesState;

/**
 * Tracks paging with loadedCount and the server total, and feeds results into separate alert and
 * update streams.
 */
public final class AlertsViewModel extends ViewModel {
    public final MutableLiveData<List<AlertItem>> alerts;
    public final MutableLiveData<List<UpdateItem>> updates;
    public final MutableLiveData<String> errorMessage;
    public final AlertsUseCase useCase;
    public int totalCount;
    public int loadedCount;

    /**
     * Both tabs share one pair of counters, so switching type without a reset pages from the other
     * type's offset.
     */
    public final void load(AlertType alertType) {
        Intrinsics.c(alertType, "type");
        int i = this.loadedCount;
        // Loads only the first page or while more items remain
        if (i == 0 || this.totalCount > i) {
            // Dispatch depends on enum ordinal order, ALERT 0 and UPDATE 1.
            int ordinal = alertType.ordinal();
            if (ordinal == 0) {
                p.a.a.a.w0.m.o1.c.a(t.a.a.a.a.a(this), null, null, new AlertsDataCoroutine(this, null), 3, null);
            } else if (ordinal == 1) {
                p.a.a.a.w0.m.o1.c.a(t.a.a.a.a.a(this), null, null, new UpdatesDataCoroutine(this, null), 3, null);
            }
        }
    }

    /**
     * Success adds the page size to loadedCount, publishes only that page and clears the error; an
     * error leaves counters unchanged.
     */
    public static final void handleState(AlertsViewModel viewModel, UpdatesState state) {
        if (state instanceof UpdatesState.Alerts) {
            UpdatesState.Alerts alertsState = (UpdatesState.Alerts) state;
            int loadedCount = viewModel.loadedCount;
            viewModel.loadedCount = alertsState.items.size() + loadedCount;
            viewModel.alerts.a(alertsState.items);
            viewModel.errorMessage.a("");
            // Total is read from each response, so a later page can change when loading stops.
            viewModel.totalCount = alertsState.total;
        } else if (state instanceof UpdatesState.Updates) {
            UpdatesState.Updates updatesState = (UpdatesState.Updates) state;
            int loadedCount = viewModel.loadedCount;
            viewModel.loadedCount = updatesState.items.size() + loadedCount;
            viewModel.updates.a(updatesState.items);
            viewModel.errorMessage.a("");
            viewModel.totalCount = updatesState.total;
        } else if (state instanceof UpdatesState.Error) {
            viewModel.errorMessage.a(((UpdatesState.Error) state).message);
        }
    }

    public AlertsViewModel(AlertsUseCase alertsUseCase) {
        Intrinsics.c(alertsUseCase, "useCase");
        this.useCase = alertsUseCase;
        this.alerts = new MutableLiveData<>();
        this.updates = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>("");
    }
}
