package alert.viewmodel;

import alert.model.AlertType;
import alert.model.UpdatesState;

import kotlin.coroutines.Continuation;

/**
 * Use case of the alerts and updates lists: one page of a type, as an UpdatesState.
 */
public interface AlertsUseCase {
    Object getData2(AlertType type, int limit, int days, int offset, Continuation<? super UpdatesState> continuation);
}
