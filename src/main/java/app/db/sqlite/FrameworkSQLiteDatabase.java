/*
 * Adapts a framework SQLiteDatabase to the app's SupportDatabase and runs SupportSQLiteQuery
 * objects on it. query compiles the SQL through rawQueryWithFactory and lets the query bind its
 * own arguments inside the cursor factory. rawQuery wraps plain SQL in a SimpleQuery and takes the
 * same path.
 */
package app.db.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import app.db.query.SimpleQuery;
import app.db.query.SupportDatabase;

import java.io.IOException;

public class FrameworkSQLiteDatabase implements SupportDatabase {

    /**
     * One shared empty array passed as selection args, so the framework binds nothing itself.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() throws IOException {
     database.close();
    }

    public Cursor query(final SupportSQLiteQuery supportQuery) {
        return database.rawQueryWithFactory(

            new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db,
                        SQLiteCursorDriver masterQuery, String editTable,
                        SQLiteQuery query) {
                    // The framework calls this with the compiled query before any rows are read,
                    // so the query's arguments are bound here, and only here, before the cursor
                    // wraps it.
                    supportQuery.bindTo(new FrameworkProgram(query));
                    return new SQLiteCursor(masterQuery, editTable, query);
                }

            },
                supportQuery.getSql(),
            EMPTY_ARGS, null
        );
    }

    public Cursor rawQuery(String query) {
        return query(new SimpleQuery(query));
    }

    public String getPath() {
        return database.getPath();
    }
}
