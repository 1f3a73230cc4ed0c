/*
 * Forwards every event-log operation to the DAO unchanged, except that insertEvent catches a
 * constraint violation, prints it and returns normally.
 */
package app.analytics.logging.db

import android.database.sqlite.SQLiteConstraintException

class DefaultLogsRepository(
    private val logsDao: EventLogDao,
) : EventLogRepository {

    override suspend fun deleteAllEvents() {
        logsDao.deleteAllEvents()
    }

    override suspend fun getAllEvents(): List<EventLog> {
        return logsDao.getAllEvents()
    }

    override suspend fun deleteOutsideDates(dateFrom: String, dateTo: String) {
        logsDao.deleteOutsideDates(dateFrom, dateTo)
    }

    /**
     * A rejected insert is therefore dropped, and callers get no signal that the row was not
     * stored.
     */
    override suspend fun insertEvent(eventLog: EventLog) {
        try {
            logsDao.insertEvent(eventLog)
        } catch (e: SQLiteConstraintException) {
            e.printStackTrace()
        }

    }

}
