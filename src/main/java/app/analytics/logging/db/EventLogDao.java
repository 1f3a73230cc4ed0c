/*
 * Room DAO contract for the EventLog table in Kotlin suspend form: each method takes a
 * Continuation and returns Object, which is either the result or a suspension marker.
 */
package app.analytics.logging.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventLogDao
{
    Object insertEvent(EventLog eventLog, Continuation<? super Unit> continuation);

    Object getAllEvents(Continuation<? super List<EventLog>> continuation);

    Object deleteAllEvents(Continuation<? super Unit> continuation);

    Object deleteOutsideDates(String date, String date2, Continuation<? super Unit> continuation);
}
