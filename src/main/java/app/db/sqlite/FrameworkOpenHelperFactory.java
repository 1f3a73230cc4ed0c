/*
 * Builds the app's FrameworkOpenHelper from a configuration, passing on only its context, database
 * name and callback.
 */
package app.db.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkOpenHelper(configuration.context, configuration.name,
                configuration.callback);
    }
}
