package app.home.shift.data;

import kotlin.coroutines.Continuation;

/**
 * Whether the backend wants the rider's location polled.
 */
public interface RemoteDataSource {

  Object isLocationPollingEnabled(Continuation<? super Boolean> continuation);
}
