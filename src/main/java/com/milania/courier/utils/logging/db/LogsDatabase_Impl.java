package com.milania.courier.utils.logging.db;

import app.analytics.logging.db.EventLogDao;
import app.analytics.logging.db.EventLogDaoImpl;

public final class LogsDatabase_Impl extends LogsDatabase {

    public volatile EventLogDao logsDao;


    @Override
    public EventLogDao getLogsDao() {
        // Double-checked lazy init; volatile makes the unlocked read see a fully built DAO.
        if (logsDao != null) {
            return logsDao;
        } else {
            synchronized (this) {
                // Rechecked under the lock so two racing threads create only one instance.
                if (logsDao == null) {
                    logsDao = new EventLogDaoImpl(this);
                }
                return logsDao;
            }
        }
    }
}
