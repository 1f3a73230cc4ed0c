package app.db.query;

import java.io.Closeable;

/**
 * A database the app can close (FrameworkSQLiteDatabase). The library's SupportSQLiteDatabase asks
 * for far more members than that wrapper has.
 */
public interface SupportDatabase extends Closeable {
}
