/*
 * Produces the OkHttp Cache by giving the Application from its provider to NetworkModule.cache().
 * get() resolves the Application and calls the module each time, and a null Cache is rejected.
 */
package kz.ixtario.ixtario_delivery.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_CacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is resolved lazily at this point, not in the constructor, so the factory can
    // be built before the Application binding is ready.
    return cache(module, applicationProvider.get());
  }

  public static NetworkModule_CacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_CacheFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null instead of a
   * Cache.
   */
  public static Cache cache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.cache(application));
  }
}
