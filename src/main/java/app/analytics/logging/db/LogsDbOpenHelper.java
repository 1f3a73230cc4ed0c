package app.analytics.logging.db;

import android.database.Cursor;

import com.milania.courier.utils.logging.db.LogsDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import u.x.j;
import u.x.q.c;

/**
 * Creates the EventLog table and checks that the table found on disk matches the expected schema.
 */
public class LogsDbOpenHelper extends j.a {
   public final LogsDatabase_Impl database;

    public LogsDbOpenHelper(LogsDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(u.z.a.b db) {
        ((u.z.a.f.a) db).g.execSQL("CREATE TABLE IF NOT EXISTS `EventLog` (`uid` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `app_version` TEXT NOT NULL, `os_version` TEXT NOT NULL, `device_id` TEXT NOT NULL, `rider_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `ride_id` TEXT, `order_id` TEXT, `data` TEXT, `location` TEXT, PRIMARY KEY(`uid`))");
        u.z.a.f.a sqLiteDatabase = (u.z.a.f.a) db;
        sqLiteDatabase.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, which is later compared with the opened database.
        // Changing the schema without changing this hash would make the two disagree.
        sqLiteDatabase.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96a89d0b28b9649e4bcf2e94f29fc3b3')");
    }

    @Override
    public j.b b(u.z.a.b db) {
        // Expected columns. Only uid has primary key position 1; the other columns use 0.
        HashMap<String, c.a> hashMap = new HashMap<>(12);
        hashMap.put("uid", new c.a("uid", "INTEGER", true, 1, null, 1));
        hashMap.put("date", new c.a("date", "TEXT", true, 0, null, 1));
        hashMap.put("time", new c.a("time", "TEXT", true, 0, null, 1));
        hashMap.put("app_version", new c.a("app_version", "TEXT", true, 0, null, 1));
        hashMap.put("os_version", new c.a("os_version", "TEXT", true, 0, null, 1));
        hashMap.put("device_id", new c.a("device_id", "TEXT", true, 0, null, 1));
        hashMap.put("rider_id", new c.a("rider_id", "TEXT", true, 0, null, 1));
        hashMap.put("event_name", new c.a("event_name", "TEXT", true, 0, null, 1));
        hashMap.put("ride_id", new c.a("ride_id", "TEXT", false, 0, null, 1));
        hashMap.put("order_id", new c.a("order_id", "TEXT", false, 0, null, 1));
        hashMap.put("data", new c.a("data", "TEXT", false, 0, null, 1));
        hashMap.put("location", new c.a("location", "TEXT", false, 0, null, 1));
        c expected = new c("EventLog", hashMap, new HashSet<c.b>(0), new HashSet<c.d>(0));

        // Read the table's actual schema to compare it with the expected one
        u.z.a.f.a sqLiteDatabase = (u.z.a.f.a) db;
        Cursor cursor = sqLiteDatabase.b("PRAGMA table_info(`EventLog`)");
        HashMap<String, c.a> columns = new HashMap<>();
        try {
            // A table that does not exist returns no columns, which leaves the map empty so the
            // check fails.
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int primaryKeyIndex = cursor.getColumnIndex("pk");
                int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = cursor.getInt(primaryKeyIndex);
                    String defaultValue = cursor.getString(defaultValueIndex);
                    // Columns read from the table itself get a different source flag than the
                    // expected ones.
                    columns.put(name, new c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            cursor.close();
        }

        HashSet<c.b> foreignKeys = new HashSet<>();
        Cursor foreignKeyCursor = sqLiteDatabase.b("PRAGMA foreign_key_list(`EventLog`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List<c.c_2> references = c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each foreign key is used to build it; its columns come
                // from every reference row with the same id.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (c.c_2 reference : references) {
                    if (reference.g == id) {
                        fromColumns.add(reference.i);
                        toColumns.add(reference.j);
                    }
                }
                foreignKeys.add(new c.b(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                        foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        Cursor indexCursor = sqLiteDatabase.b("PRAGMA index_list(`EventLog`)");
        HashSet<c.d> indices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                indices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only indexes created with CREATE INDEX count; the ones SQLite makes for
                    // itself are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    c.d index = c.a(sqLiteDatabase, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // If any index cannot be read, the whole set becomes null rather than being
                    // left partial.
                    if (index == null) {
                        indices = null;
                        break;
                    }
                    indices.add(index);
                }
            } else {
                indices = null;
            }
        } finally {
            indexCursor.close();
        }

        c read = new c("EventLog", columns, foreignKeys, indices);
        // When the schemas differ, the result is invalid and the message lists both schemas,
        // expected and found.
        if (!expected.equals(read)) {
            return new j.b(false, "EventLog(com.milania.courier.utils.logging.db.EventLog).\n Expected:\n" + expected + "\n Found:\n" + read);
        }
        return new j.b(true, null);
    }
}
