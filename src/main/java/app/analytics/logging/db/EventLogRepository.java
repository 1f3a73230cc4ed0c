package app.analytics.logging.db;

import java.util.List;

import p.s_2;
import p.x.d;

/**
 * Repository layer over event storage whose methods mirror the DAO's.
 */
public interface EventLogRepository
{
    Object deleteAllEvents(d<? super s_2> continuation);
    Object deleteOutsideDates(String date, String date2, d<? super s_2> continuation);
    Object getAllEvents(d<? super List<EventLog>> continuation);
    Object insertEvent(EventLog event, d<? super s_2> continuation);
}
