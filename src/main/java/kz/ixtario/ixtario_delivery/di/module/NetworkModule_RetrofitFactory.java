/*
 * Builds the Retrofit instance from a Gson and an OkHttpClient taken from providers, via
 * NetworkModule.retrofit(). Its output is the input of the Api factory, so this sits between the
 * client factory and the Api.
 */
package kz.ixtario.ixtario_delivery.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the OkHttpClient because arguments are evaluated left to right; both
    // are requested anew on each get().
    return retrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static helper that skips the providers; checkNotNullFromProvides rejects a null Retrofit with
   * NullPointerException.
   */
  public static Retrofit retrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(gson, okHttpClient));
  }
}
