/*
 * Room database implementation for an event log with a single EventLog table. It lazily creates
 * one DAO, builds the SQLite open helper from Room's configuration, watches EventLog for
 * invalidation, and can wipe the table and reclaim space.
 */
package com.milania.courier.utils.logging.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.analytics.logging.db.EventLogDao;
import app.analytics.logging.db.EventLogDaoImpl;
import app.analytics.logging.db.LogsDbOpenHelper;
import java.util.HashMap;

public final class LogsDatabase_Impl extends LogsDatabase {

    /**
     * The field is volatile so the unlocked read in getLogsDao sees a fully built DAO, and the
     * second null check under the lock stops two threads from each creating one.
     */
    public volatile EventLogDao logsDao;


    @Override
    public EventLogDao getLogsDao() {
        if (logsDao != null) {
            return logsDao;
        } else {
            synchronized (this) {
                if (logsDao == null) {
                    logsDao = new EventLogDaoImpl(this);
                }
                return logsDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 is given to the helper, and the two identical hash strings are the
        // identity values Room checks when the database opens.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new LogsDbOpenHelper(this, 1), "96a89d0b28b9649e4bcf2e94f29fc3b3", "96a89d0b28b9649e4bcf2e94f29fc3b3");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow-table or view mappings are given, so only EventLog is tracked for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "EventLog");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `EventLog`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run in finally, after the transaction has ended, so the write-ahead log
            // is checkpointed even if the delete fails; VACUUM is skipped inside an open
            // transaction because SQLite rejects it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open helper once the database is open. */
    public void onOpened(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is set up and the callbacks run, so they all use
        // this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
