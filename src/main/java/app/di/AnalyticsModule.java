/*
 * Dagger factory that builds a ChuckInterceptor from the Context it takes from contextProvider,
 * asking the provider for that context again on each call.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.readystatesoftware.chuck.ChuckInterceptor;

/**
 * Supplies a new ChuckInterceptor on every get().
 */
public final class AnalyticsModule implements Factory<ChuckInterceptor> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsModule(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckInterceptor get() {
    ChuckInterceptor interceptor = new ChuckInterceptor(contextProvider.get());
    // A freshly constructed object is never null, so this check only keeps the non-null contract
    // shared by the provider factories.
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
