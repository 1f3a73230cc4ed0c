/*
 * Extends FrameworkProgram with statement execution. It keeps its own SQLiteStatement reference
 * because the superclass holds only the SQLiteProgram type.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteProgram;

public class FrameworkStatement extends FrameworkProgram implements SupportSQLiteProgram {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        // Returns the number of rows changed by an UPDATE or DELETE statement.
        return statement.executeUpdateDelete();
    }

}
