/*
 * Dagger factory that builds a DefaultHeadersInterceptor from the Context supplied by
 * contextProvider, constructing a new interceptor on each get call.
 */
package app.di;

import android.content.Context;

import com.milania.courier.data.remote.DefaultHeadersInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HeadersInterceptorModule implements Factory<DefaultHeadersInterceptor> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public HeadersInterceptorModule(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHeadersInterceptor get() {
    // The context is fetched on every call rather than cached, so the factory holds only the
    // provider and never a Context itself.
    Context context = contextProvider.get();
    DefaultHeadersInterceptor interceptor = new DefaultHeadersInterceptor(context);
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
