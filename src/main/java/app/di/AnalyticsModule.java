package app.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a new r.f.a.a on every get().
 */
public final class AnalyticsModule implements Factory<r.f.a.a> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsModule(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public r.f.a.a get() {
    // The context is fetched but not used, so the value is built without it.
    contextProvider.get();
    r.f.a.a interceptor = new r.f.a.a();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
