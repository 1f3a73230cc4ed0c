/*
 * Wraps the open helper that FrameworkSQLiteOpenHelperFactory builds for a given context, database
 * name and callback, and passes every SupportSQLiteOpenHelper call straight to it. Opening, the
 * callback's schema hooks and closing all happen in that delegate.
 */
package app.db.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * The framework open helper as androidx.sqlite builds it (its own class is not public); every call
 * is handed on to that one.
 */
final class FrameworkOpenHelper implements SupportSQLiteOpenHelper {

    private final SupportSQLiteOpenHelper delegate;

    /**
     * The delegate is built once here and never replaced, so every method below reaches the same
     * helper and the same open database.
     */
    FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
