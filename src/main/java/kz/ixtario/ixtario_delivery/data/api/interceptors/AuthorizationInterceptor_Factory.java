/*
 * Supplies AuthorizationInterceptor objects by pulling a PreferencesRepository and an AppMetrica
 * from providers and handing them to its constructor. create stores the providers, get resolves
 * them, and newInstance builds directly from values already resolved.
 */
package kz.ixtario.ixtario_delivery.data.api.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public AuthorizationInterceptor_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Both providers are queried on each call, so every call yields a new interceptor; whether the
    // two dependencies themselves are shared is decided by the providers passed in.
    return newInstance(preferencesRepositoryProvider.get(), appMetricaProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new AuthorizationInterceptor_Factory(preferencesRepositoryProvider, appMetricaProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static AuthorizationInterceptor newInstance(
      PreferencesRepository preferencesRepository, AppMetrica appMetrica) {
    return new AuthorizationInterceptor(preferencesRepository, appMetrica);
  }
}
