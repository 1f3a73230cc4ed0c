/*
 * Room open-helper delegate for the logs database, which holds only the EventLog table. It creates
 * and drops that table, forwards the open event to the database object, and on open compares the
 * table on disk with an expected layout built in code. createAllTables also records Room's
 * identity hash in room_master_table.
 */
package app.analytics.logging.db;

import android.database.Cursor;

import com.milania.courier.utils.logging.db.LogsDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class LogsDbOpenHelper extends RoomOpenHelper.Delegate {
   public final LogsDatabase_Impl database;

    /**
     * version is passed to the base Delegate unchanged.
     */
    public LogsDbOpenHelper(LogsDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Nullability here must match both EventLog's constructor checks and the Column entries in
        // onValidateSchema, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventLog` (`uid` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `app_version` TEXT NOT NULL, `os_version` TEXT NOT NULL, `device_id` TEXT NOT NULL, `rider_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `ride_id` TEXT, `order_id` TEXT, `data` TEXT, `location` TEXT, PRIMARY KEY(`uid`))");
        SupportSQLiteDatabase sqLiteDatabase = db;
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under a fixed id and overwrites the stored hash when
        // that row already exists.
        sqLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96a89d0b28b9649e4bcf2e94f29fc3b3')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only EventLog is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `EventLog`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(12);
        // Arguments: column name, SQL type, not-null flag, primary-key position (1 for uid, 0 for
        // the rest) and no default value.
        hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
        hashMap.put("os_version", new TableInfo.Column("os_version", "TEXT", true, 0, null, 1));
        hashMap.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, 1));
        hashMap.put("rider_id", new TableInfo.Column("rider_id", "TEXT", true, 0, null, 1));
        hashMap.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
        // The four columns with a false not-null flag are the fields EventLog accepts as null.
        hashMap.put("ride_id", new TableInfo.Column("ride_id", "TEXT", false, 0, null, 1));
        hashMap.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, 1));
        hashMap.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        hashMap.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        TableInfo expected = new TableInfo("EventLog", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));

        // Read the table's actual schema to compare it with the expected one
        TableInfo read = TableInfo.read(db, "EventLog");
        // A mismatch returns a failed result whose message prints the expected layout and then the
        // one found on disk.
        if (!expected.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "EventLog(com.milania.courier.utils.logging.db.EventLog).\n Expected:\n" + expected + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
