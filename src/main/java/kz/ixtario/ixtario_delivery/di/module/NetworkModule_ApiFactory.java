/*
 * Builds the Api by passing a Retrofit, taken from its provider, to NetworkModule.api(). The
 * factory keeps only the module and that provider and resolves the Retrofit again on every get().
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

import retrofit2.Retrofit;

public final class NetworkModule_ApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // The Retrofit is fetched before the module method runs, so any failure in building Retrofit
    // surfaces here first.
    return api(module, retrofitProvider.get());
  }

  public static NetworkModule_ApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ApiFactory(module, retrofitProvider);
  }

  /**
   * Static so callers that already hold a Retrofit can get the Api without a factory instance; a
   * null Api fails with NullPointerException.
   */
  public static Api api(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.api(retrofit));
  }
}
