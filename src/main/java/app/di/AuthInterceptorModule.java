/*
 * Dagger factory that builds an AuthInterceptor around the SharedPreferencesManager from
 * preferencesProvider. Each get call asks the provider again and constructs a new interceptor.
 */
package app.di;

import app.audio.SharedPreferencesManager;
import com.milania.courier.data.remote.AuthInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AuthInterceptorModule implements Factory<AuthInterceptor> {
  public final AppModule module;

  public final Provider<SharedPreferencesManager> preferencesProvider;

  public AuthInterceptorModule(
      AppModule module, Provider<SharedPreferencesManager> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Resolved at call time, not in the constructor, so the preferences manager is obtained
    // lazily, only when an interceptor is requested.
    SharedPreferencesManager sharedPreferencesManager = preferencesProvider.get();
    AuthInterceptor interceptor = new AuthInterceptor(sharedPreferencesManager);
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
