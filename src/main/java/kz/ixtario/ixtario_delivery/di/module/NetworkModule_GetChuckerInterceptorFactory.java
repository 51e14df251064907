/*
 * Produces the ChuckerInterceptor by passing the Application from its provider to
 * NetworkModule.getChuckerInterceptor(). The result feeds the OkHttpClient factory, which takes a
 * ChuckerInterceptor provider. Nothing is cached here; each get() resolves the Application and
 * calls the module again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_GetChuckerInterceptorFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Application is fetched from its provider before the module method is called.
    return getChuckerInterceptor(module, applicationProvider.get());
  }

  public static NetworkModule_GetChuckerInterceptorFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_GetChuckerInterceptorFactory(module, applicationProvider);
  }

  /**
   * Static entry point used when the Application is already at hand; a null interceptor from the
   * module ends in a NullPointerException.
   */
  public static ChuckerInterceptor getChuckerInterceptor(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getChuckerInterceptor(application));
  }
}
