/*
 * Supplies AuthUseCase instances to Dagger from providers of two Schedulers and an AuthRepository.
 * create wraps the providers, get resolves them in order and passes the values to newInstance,
 * which is the one place that calls the constructor.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public AuthUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthUseCase get() {
    // Resolves every provider on each call and builds a new AuthUseCase; both schedulers share a
    // type, so only argument position keeps the executor and UI threads apart.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), authRepositoryProvider.get());
  }

  public static AuthUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCase_Factory(executorThreadProvider, uiThreadProvider, authRepositoryProvider);
  }

  public static AuthUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      AuthRepository authRepository) {
    return new AuthUseCase(executorThread, uiThread, authRepository);
  }
}
