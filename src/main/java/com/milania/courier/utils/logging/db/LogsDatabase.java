/*
 * A Room database holding one EventLog table at schema version 1, whose DAO has two accessors.
 */
package com.milania.courier.utils.logging.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.analytics.logging.db.EventLog;
import app.analytics.logging.db.EventLogDao;

/**
 * The event-log database ("logs-db"), one EventLog table. LogsDatabase_Impl is its implementation.
 */
@Database(entities = {EventLog.class}, version = 1)
public abstract class LogsDatabase extends RoomDatabase {

    public abstract EventLogDao getLogsDao();

    // Returns the same DAO as getLogsDao, under a second name.
    public EventLogDao eventLogDao() {
        return getLogsDao();
    }
}
