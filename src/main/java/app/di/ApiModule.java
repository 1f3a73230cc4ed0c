/*
 * Dagger factory that takes Retrofit from its provider and has it create a BackendApi
 * implementation on every get call.
 */
package app.di;

import com.milania.courier.data.remote.BackendApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ApiModule implements Factory<BackendApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendApi get() {
    Retrofit retrofit = retrofitProvider.get();
    BackendApi api = retrofit.create(BackendApi.class);
    // Throws with this message if Retrofit returned null, since a non-nullable provides method may
    // not return null.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
