/*
 * Assembles the OkHttpClient from a Cache, an AuthorizationInterceptor and a ChuckerInterceptor,
 * each drawn from its own provider, by calling NetworkModule.okHttpClient(). The Cache and
 * ChuckerInterceptor come from the cache and Chucker factories, which both depend on the
 * Application. The Retrofit factory in turn consumes this client, so data flows Application to
 * Cache and interceptors, then to OkHttpClient, then to Retrofit and Api.
 */
package kz.ixtario.ixtario_delivery.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.interceptors.AuthorizationInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Providers are held instead of values so each dependency is resolved only when get() runs.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache provider is asked first, then the
    // authorization interceptor, then the Chucker interceptor, before the module builds the
    // client; each get() asks all three again.
    return okHttpClient(module, cacheProvider.get(), authorizationInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_OkHttpClientFactory(module, cacheProvider, authorizationInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies; a null client from the
   * module raises NullPointerException.
   */
  public static OkHttpClient okHttpClient(NetworkModule instance, Cache cache,
      AuthorizationInterceptor authorizationInterceptor, ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cache, authorizationInterceptor, chuckerInterceptor));
  }
}
