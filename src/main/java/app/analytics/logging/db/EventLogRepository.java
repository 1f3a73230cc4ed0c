/*
 * Repository contract with the same four EventLogDao operations in Kotlin suspend form: each takes
 * a Continuation and returns either the result or a suspension marker.
 */
package app.analytics.logging.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventLogRepository
{
    Object deleteAllEvents(Continuation<? super Unit> continuation);
    Object deleteOutsideDates(String date, String date2, Continuation<? super Unit> continuation);
    Object getAllEvents(Continuation<? super List<EventLog>> continuation);
    Object insertEvent(EventLog event, Continuation<? super Unit> continuation);
}
