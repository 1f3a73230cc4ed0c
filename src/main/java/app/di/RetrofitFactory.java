/*
 * Dagger factory that builds the Retrofit instance from the OkHttp client and Moshi providers,
 * taking the base URL from the backend.url system property when set and otherwise a built-in
 * default.
 */
package app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final AppModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Moshi> moshiProvider;

    public RetrofitFactory(AppModule appModule, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        this.module = appModule;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Retrofit get() {
        AppModule appModule = this.module;
        OkHttpClient okHttpClient = this.clientProvider.get();
        Moshi moshi = this.moshiProvider.get();
        if (appModule != null) {
            // Retrofit rejects a malformed base URL, and one with a path must end in a slash, so
            // an overriding backend.url value must meet both or get() throws
            // IllegalArgumentException.
            Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://api.delivery.example")).addConverterFactory(MoshiConverterFactory.create(moshi)).client(okHttpClient).build();
            Preconditions.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
            return build;
        }
        throw null;
    }
}
