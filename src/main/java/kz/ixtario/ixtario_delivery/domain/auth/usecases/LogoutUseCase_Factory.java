/*
 * Supplies LogoutUseCase instances to Dagger from providers of two Schedulers, a
 * PreferencesRepository and an AppMetrica. create wraps the four providers, get resolves them left
 * to right and passes the values to newInstance, which calls the constructor with the same
 * argument order.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  /**
   * Holds the providers unresolved, so no dependency is created until get runs.
   */
  public LogoutUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every call resolves all four providers and returns a new LogoutUseCase, so whether the
    // preferences store or metrics object is shared depends on how those providers are scoped.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), preferencesRepositoryProvider.get(), appMetricaProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new LogoutUseCase_Factory(executorThreadProvider, uiThreadProvider, preferencesRepositoryProvider, appMetricaProvider);
  }

  /**
   * Can be called without Dagger using ready values, for example in a test; no null check is done
   * here, and the arguments go straight to the constructor.
   */
  public static LogoutUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      PreferencesRepository preferencesRepository, AppMetrica appMetrica) {
    return new LogoutUseCase(executorThread, uiThread, preferencesRepository, appMetrica);
  }
}
