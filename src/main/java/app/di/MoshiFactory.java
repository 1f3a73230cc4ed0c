/*
 * Dagger factory that builds a new Moshi instance on each get(), with the Kotlin reflection
 * adapter factory registered so JSON can map onto Kotlin classes.
 */
package app.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
    public final AppModule module;

    public MoshiFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Moshi get() {
        AppModule appModule = this.module;
        if (appModule != null) {
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            Moshi moshi = builder.build();
            Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
            return moshi;
        }
        // A null module ends here in a NullPointerException instead of a returned Moshi.
        throw null;
    }
}
