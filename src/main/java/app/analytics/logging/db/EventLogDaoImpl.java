/*
 * Implements the EventLog DAO on Room. Each suspend method wraps its work in a Callable and hands
 * it to CoroutinesRoom.execute along with the caller's Continuation, which receives the Callable's
 * return value. The constructor builds three reusable statements against the one database, an
 * insertion adapter and two delete statements, and the methods share them. The three writes run in
 * explicit transactions and give their pooled statements back in finally blocks. The read acquires
 * a one-off query and releases it after closing its cursor.
 */
package app.analytics.logging.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class EventLogDaoImpl implements EventLogDao
{
    /**
     * The one database that every statement, transaction and query below uses; the three
     * statements are compiled against it.
     */
    final public RoomDatabase database;
    /**
     * Turns an EventLog into the twelve bound parameters of the insert below and reuses the
     * compiled statement across calls.
     */
    final public androidx.room.EntityInsertionAdapter<EventLog> insertionAdapter;
    final public SharedSQLiteStatement deleteAllStatement;
    final public SharedSQLiteStatement deleteOutsideStatement;

    public EventLogDaoImpl(RoomDatabase database)
    {
        this.database = database;
        // Parameter indexes 1 to 12 follow the column list in createQuery, so reordering either
        // side without the other puts values in the wrong columns.
        insertionAdapter = new androidx.room.EntityInsertionAdapter(database)
        {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o)
            {
                EventLog eventLog = (EventLog) o;
                // uid is stored exactly as given and nothing here generates it, so two events with
                // the same uid collide on the primary key.
                statement.bindLong(1, eventLog.uid);

                String date = eventLog.date;
                // Every string field gets the same check: null binds SQL NULL, anything else binds
                // text. For date through eventName, the EventLog constructor has already rejected
                // null.
                if (date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, date);
                }

                String time = eventLog.time;
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, time);
                }

                String appVersion = eventLog.appVersion;
                if (appVersion == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appVersion);
                }

                String osVersion = eventLog.osVersion;
                if (osVersion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, osVersion);
                }

                String deviceId = eventLog.deviceId;
                if (deviceId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, deviceId);
                }

                String riderId = eventLog.riderId;
                if (riderId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, riderId);
                }

                String eventName = eventLog.eventName;
                if (eventName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, eventName);
                }

                // rideId, orderId, data and location are the table's nullable columns, so a null
                // here is stored as SQL NULL.
                String rideId = eventLog.rideId;
                if (rideId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, rideId);
                }

                String orderId = eventLog.orderId;
                if (orderId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, orderId);
                }

                String data = eventLog.data;
                if (data == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, data);
                }

                String location = eventLog.location;
                if (location == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, location);
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a duplicate uid fail with a constraint error instead of
                // replacing the row. The exception leaves insertEvent before it marks the
                // transaction successful, so the insert is rolled back.
                return "INSERT OR ABORT INTO `EventLog` (`uid`,`date`,`time`,`app_version`,`os_version`,`device_id`,`rider_id`,`event_name`,`ride_id`,`order_id`,`data`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        deleteAllStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                // Takes no parameters, so one compiled statement serves every call.
                return "DELETE FROM eventlog";
            }
        };

        deleteOutsideStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                // Keeps only rows whose date equals one of the two arguments: with A and B, a row
                // dated C is deleted and rows dated A or B stay. A null argument binds SQL NULL,
                // and date != NULL is never true, so nothing is deleted.
                return "DELETE FROM eventlog WHERE date != ? AND date != ?";
            }
        };

    }

    @Override
    public Object insertEvent(final EventLog event, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The true flag tells Room that the Callable runs a transaction; the body then opens that
        // transaction itself around the insert.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // Acquire the shared statement, bind the entity, insert and release the statement
                    EventLogDaoImpl.this.insertionAdapter.insert(event);
                    // Reached only if insert returned. Otherwise endTransaction in finally ends
                    // the transaction without this mark, and the insert is rolled back.
                    EventLogDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventLogDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllEvents(kotlin.coroutines.Continuation<? super List<EventLog>> continuation) {
        // There are no bind arguments, hence the 0. The query is acquired outside the Callable and
        // goes back to Room's pool only in the finally block below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM eventlog", 0);
        // false marks this as a plain read that runs without a transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new Callable<List<EventLog>>() {

            @Override
            public List<EventLog> call() {
                Cursor cursor = EventLogDaoImpl.this.database.query(query, null);
                try {
                    // Column indexes are looked up by name once, before any row is read; a column
                    // missing from the result throws here.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
                    int osVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_version");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int riderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rider_id");
                    int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
                    int rideIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ride_id");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    // Sized to the row count up front; an empty table gives an empty list, not
                    // null.
                    ArrayList<EventLog> arrayList = new ArrayList<>(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // The seven required columns are NOT NULL in the schema, so getString
                        // never returns null for them and the constructor's checks pass. The four
                        // nullable columns may come back as null.
                        EventLog eventLog = new EventLog(
                                cursor.getLong(uidIndex),
                                cursor.getString(dateIndex),
                                cursor.getString(timeIndex),
                                cursor.getString(appVersionIndex),
                                cursor.getString(osVersionIndex),
                                cursor.getString(deviceIdIndex),
                                cursor.getString(riderIdIndex),
                                cursor.getString(eventNameIndex),
                                cursor.getString(rideIdIndex),
                                cursor.getString(orderIdIndex),
                                cursor.getString(dataIndex),
                                cursor.getString(locationIndex)
                        );

                        arrayList.add(eventLog);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllEvents(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction starts and released only after
                // endTransaction, in finally, so a failed delete still returns it.
                SupportSQLiteStatement statement = EventLogDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.beginTransaction();
                Unit result = Unit.INSTANCE;
                try {
                    // Removes every row; on an empty table it succeeds and deletes nothing.
                    statement.executeUpdateDelete();
                    EventLogDaoImpl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    EventLogDaoImpl.this.database.endTransaction();
                    EventLogDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOutsideDates(final String date, final String date2, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Both dates are bound to the acquired statement before the transaction begins, at
                // indexes 1 and 2, which match the two placeholders in createQuery.
                SupportSQLiteStatement statement = EventLogDaoImpl.this.deleteOutsideStatement.acquire();
                String firstDate = date;
                if (firstDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, firstDate);
                }
                String secondDate = date2;
                if (secondDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondDate);
                }
                RoomDatabase roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.beginTransaction();
                Unit result = Unit.INSTANCE;
                try {
                    statement.executeUpdateDelete();
                    EventLogDaoImpl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    // Same order as in deleteAllEvents: end the transaction, then release the
                    // shared statement, whether or not the delete threw.
                    EventLogDaoImpl.this.database.endTransaction();
                    EventLogDaoImpl.this.deleteOutsideStatement.release(statement);
                }
            }
        }, continuation);
    }
}
