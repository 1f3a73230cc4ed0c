/*
 * Wraps a raw SQL string as a SupportSQLiteQuery, so it can go to code that compiles a query and
 * then asks it to bind its own arguments. The only constructor stores the text and sets bindArgs
 * to null, so getArgCount returns 0 and bindTo returns without touching the statement.
 */
package app.db.query;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SimpleQuery implements SupportSQLiteQuery {

    public final String sql;

    public final Object[] bindArgs;

    public SimpleQuery(String sql) {
        this.sql = sql;
        this.bindArgs = null;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        if (bindArgs == null) {
            return;
        }
        int argCount = bindArgs.length;
        // Array element i binds at position i + 1 because SQLite numbers its parameters from 1, so
        // element 0 goes to index 1.
        for (int i = 0; i < argCount; i++) {
            Object arg = bindArgs[i];
            final int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                statement.bindDouble(index, (Float) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(index, (Double) arg);
            } else if (arg instanceof Long) {
                statement.bindLong(index, (Long) arg);
            } else if (arg instanceof Integer) {
                statement.bindLong(index, (Integer) arg);
            } else if (arg instanceof Short) {
                statement.bindLong(index, (Short) arg);
            } else if (arg instanceof Byte) {
                statement.bindLong(index, (Byte) arg);
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                Boolean bool = (Boolean) arg;
                // A Boolean is stored as the integer 1 for true or 0 for false.
                statement.bindLong(index, bool ? 1 : 0);
            } else {
                // Any other type, such as a Date, stops binding here with an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double,"
                        + " long, int, short, byte, string");
            }
        }
    }
}
