package app.analytics.logging.db;

import java.util.List;

import p.s_2;
import p.x.d;

/**
 * Suspend-style data access for event rows; each method takes a continuation as its last argument.
 */
public interface EventLogDao
{
    Object insertEvent(EventLog eventLog, d<? super s_2> continuation);

    Object getAllEvents(d<? super List<EventLog>> continuation);

    Object deleteAllEvents(d<? super s_2> continuation);

    /**
     * Deletes every row whose date matches neither of the two dates given.
     */
    Object deleteOutsideDates(String date, String date2, d<? super s_2> continuation);
}
