/*
 * Dagger factory that yields the HTTP logging interceptor, building a new one on each get() with
 * logging turned off; the module is checked for null but not otherwise used.
 */
package app.di;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    public final AppModule module;

    public LoggingInterceptorFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public HttpLoggingInterceptor get() {
        AppModule appModule = this.module;
        if (appModule != null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE makes the interceptor pass requests and responses through without logging
            // anything.
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
            Preconditions.checkNotNull(httpLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
            return httpLoggingInterceptor;
        }
        throw null;
    }
}
