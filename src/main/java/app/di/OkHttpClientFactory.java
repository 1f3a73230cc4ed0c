/*
 * Dagger factory that assembles the app's OkHttpClient: each get() takes one interceptor from
 * every one of four providers and chains them into a new client with 30-second read and write
 * timeouts.
 */
package app.di;

import com.milania.courier.data.remote.AuthInterceptor;
import com.milania.courier.data.remote.DefaultHeadersInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import com.readystatesoftware.chuck.ChuckInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final AppModule module;
    /**
     * Each provider is called once per get(); whether that hands back a shared or a new
     * interceptor is decided by the provider passed in, not here.
     */
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;
    public final Provider<ChuckInterceptor> chuckInterceptorProvider;

    public OkHttpClientFactory(AppModule appModule, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider, Provider<ChuckInterceptor> chuckInterceptorProvider) {
        this.module = appModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
        this.chuckInterceptorProvider = chuckInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        AppModule appModule = this.module;
        // All four providers are resolved before the module null check, so their failures surface
        // first even when the module is null.
        HttpLoggingInterceptor httpLoggingInterceptor = this.loggingInterceptorProvider.get();
        AuthInterceptor authInterceptor = this.authInterceptorProvider.get();
        DefaultHeadersInterceptor defaultHeadersInterceptor = this.defaultHeadersInterceptorProvider.get();
        ChuckInterceptor chuckInterceptor = this.chuckInterceptorProvider.get();
        if (appModule != null) {
            // Application interceptors run in the order added: a request passes logging, auth,
            // default headers, then Chuck, so Chuck sees it as changed by the earlier three while
            // logging sees it unchanged; responses return in reverse. The connect timeout keeps
            // OkHttp's default.
            OkHttpClient build = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).addInterceptor(authInterceptor).addInterceptor(defaultHeadersInterceptor).addInterceptor(chuckInterceptor).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
            Preconditions.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
            return build;
        }
        throw null;
    }
}
