/*
 * Supplies GetProfileUseCase instances through Dagger's Factory interface, holding providers for
 * two Schedulers, a UserRepository and an AppMetrica. The providers stay unresolved until get(),
 * which calls each one and hands the results to newInstance(). Every get() constructs a separate
 * use case.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public GetProfileUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Java evaluates these arguments left to right, so the executor scheduler is requested first
    // and AppMetrica last. A provider that throws stops construction before any later provider is
    // called.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), appMetricaProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new GetProfileUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, appMetricaProvider);
  }

  /**
   * Can be called directly with ready values to skip the providers entirely.
   */
  public static GetProfileUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository, AppMetrica appMetrica) {
    return new GetProfileUseCase(executorThread, uiThread, userRepository, appMetrica);
  }
}
