package app.analytics.logging.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p.s_2;

import u.x.i;
import u.x.k;
import u.x.m;
import u.z.a.f.f;

/**
 * Runs each operation through a shared statement inside a database transaction.
 */
public final class EventLogDaoImpl implements EventLogDao
{
    final public i database;
    final public u.x.d<EventLog> insertionAdapter;
    final public m deleteAllStatement;
    final public m deleteOutsideStatement;

    public EventLogDaoImpl(i database)
    {
        this.database = database;
        // Binds the fields of an EventLog to the insert statement in column order, 1 through 12.
        // Any change to the column list in the SQL must keep these indexes aligned.
        insertionAdapter = new u.x.d(database)
        {
            @Override
            public void a(f statement, Object o)
            {
                EventLog eventLog = (EventLog) o;
                statement.g.bindLong(1, eventLog.uid);

                String date = eventLog.date;
                if (date == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, date);
                }

                String time = eventLog.time;
                if (time == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, time);
                }

                String appVersion = eventLog.appVersion;
                if (appVersion == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, appVersion);
                }

                String osVersion = eventLog.osVersion;
                if (osVersion == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, osVersion);
                }

                String deviceId = eventLog.deviceId;
                if (deviceId == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, deviceId);
                }

                String riderId = eventLog.riderId;
                if (riderId == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, riderId);
                }

                String eventName = eventLog.eventName;
                if (eventName == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindString(8, eventName);
                }

                String rideId = eventLog.rideId;
                if (rideId == null) {
                    statement.g.bindNull(9);
                } else {
                    statement.g.bindString(9, rideId);
                }

                String orderId = eventLog.orderId;
                if (orderId == null) {
                    statement.g.bindNull(10);
                } else {
                    statement.g.bindString(10, orderId);
                }

                String data = eventLog.data;
                if (data == null) {
                    statement.g.bindNull(11);
                } else {
                    statement.g.bindString(11, data);
                }

                String location = eventLog.location;
                if (location == null) {
                    statement.g.bindNull(12);
                } else {
                    statement.g.bindString(12, location);
                }
            }

            @Override
            public String c() {
                // ABORT makes a duplicate uid fail the insert, so existing rows are never
                // replaced.
                return "INSERT OR ABORT INTO `EventLog` (`uid`,`date`,`time`,`app_version`,`os_version`,`device_id`,`rider_id`,`event_name`,`ride_id`,`order_id`,`data`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        deleteAllStatement = new m(database)
        {
            @Override
            public String c()
            {
                return "DELETE FROM eventlog";
            }
        };

        deleteOutsideStatement = new m(database)
        {
            @Override
            public String c()
            {
                // Rows whose date is null compare as unknown here and are not deleted.
                return "DELETE FROM eventlog WHERE date != ? AND date != ?";
            }
        };

    }

    @Override
    public Object insertEvent(final EventLog event, p.x.d<? super s_2> continuation) {
        // The true flag runs this inside a transaction. The transaction is begun, marked
        // successful and then ended in finally, so a throw before marking rolls back the insert.
        return u.x.b.a(database, true, new Callable<s_2>() {
            @Override
            public s_2 call() throws Exception {
                i roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.c();
                try {
                    // Acquire the shared statement, bind the entity, insert and release the statement
                    u.x.d<EventLog> adapter = EventLogDaoImpl.this.insertionAdapter;
                    f statement = adapter.a();
                    try {
                        adapter.a(statement, event);
                        statement.h.executeInsert();
                    } catch (Throwable e) {
                        // When the insert fails, the statement is released before the exception is
                        // rethrown, so it is not left held.
                        adapter.a(statement);
                        throw e;
                    }
                    // On success, the shared statement is marked free only when it is the cached
                    // one.
                    if (statement == adapter.c) {
                        adapter.a.set(false);
                    }
                    EventLogDaoImpl.this.database.g();
                    return s_2.a;
                } finally {
                    EventLogDaoImpl.this.database.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllEvents(p.x.d<? super List<EventLog>> continuation) {
        // The query has zero bind arguments and is released in finally once reading is done.
        final k query = k.a("SELECT * FROM eventlog", 0);
        return u.x.b.a(this.database, false, new Callable<List<EventLog>>() {

            @Override
            public List<EventLog> call() {
                Cursor cursor = EventLogDaoImpl.this.database.a(query, null);
                try {
                    // Columns are found by name, so their order in the table does not matter.
                    int uidIndex = t.a.a.a.a.a(cursor, "uid");
                    int dateIndex = t.a.a.a.a.a(cursor, "date");
                    int timeIndex = t.a.a.a.a.a(cursor, "time");
                    int appVersionIndex = t.a.a.a.a.a(cursor, "app_version");
                    int osVersionIndex = t.a.a.a.a.a(cursor, "os_version");
                    int deviceIdIndex = t.a.a.a.a.a(cursor, "device_id");
                    int riderIdIndex = t.a.a.a.a.a(cursor, "rider_id");
                    int eventNameIndex = t.a.a.a.a.a(cursor, "event_name");
                    int rideIdIndex = t.a.a.a.a.a(cursor, "ride_id");
                    int orderIdIndex = t.a.a.a.a.a(cursor, "order_id");
                    int dataIndex = t.a.a.a.a.a(cursor, "data");
                    int locationIndex = t.a.a.a.a.a(cursor, "location");
                    // The list is sized from the row count, which avoids regrowing it when there
                    // are many rows.
                    ArrayList<EventLog> arrayList = new ArrayList<>(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // Building the object checks its required fields, so a row holding null in
                        // one of them throws here.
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
                    cursor.close();
                    query.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllEvents(p.x.d<? super s_2> continuation) {
        return u.x.b.a(this.database, true, new Callable<s_2>() {
            @Override
            public s_2 call() {
                // The statement is taken before the transaction and returned in finally after the
                // transaction ends, on success or failure.
                f statement = EventLogDaoImpl.this.deleteAllStatement.a();
                i roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.c();
                s_2 result = s_2.a;
                try {
                    statement.a();
                    EventLogDaoImpl.this.database.g();
                    return result;
                } finally {
                    EventLogDaoImpl.this.database.d();
                    EventLogDaoImpl.this.deleteAllStatement.a(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOutsideDates(final String date, final String date2, p.x.d<? super s_2> continuation) {
        return u.x.b.a(this.database, true, new Callable<s_2>() {
            @Override
            public s_2 call() {
                f statement = EventLogDaoImpl.this.deleteOutsideStatement.a();
                String firstDate = date;
                // A null date binds NULL, and since != NULL is never true, no rows are deleted.
                if (firstDate == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, firstDate);
                }
                String secondDate = date2;
                if (secondDate == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, secondDate);
                }
                i roomDatabase = EventLogDaoImpl.this.database;
                roomDatabase.c();
                s_2 result = s_2.a;
                try {
                    statement.a();
                    EventLogDaoImpl.this.database.g();
                    return result;
                } finally {
                    EventLogDaoImpl.this.database.d();
                    EventLogDaoImpl.this.deleteOutsideStatement.a(statement);
                }
            }
        }, continuation);
    }
}
