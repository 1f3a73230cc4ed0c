package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.db.query.ProgramBinder;

/**
 * Keeps the statement as SQLiteStatement so update and delete calls can reach it.
 */
public class FrameworkStatement extends FrameworkProgram implements ProgramBinder {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

}
