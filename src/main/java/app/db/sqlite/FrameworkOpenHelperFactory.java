package app.db.sqlite;

import app.db.query.OpenHelper;

/**
 * Only context, name and callback are passed on from the configuration.
 */
public final class FrameworkOpenHelperFactory implements OpenHelper.OpenHelperFactory {

    @Override
    public OpenHelper create(OpenHelper.OpenHelperConfiguration configuration) {
        return new FrameworkOpenHelper(configuration.context, configuration.name,
                configuration.callback);
    }
}
