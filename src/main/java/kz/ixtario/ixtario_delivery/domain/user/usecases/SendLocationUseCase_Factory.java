/*
 * Produces SendLocationUseCase instances on demand for Dagger from an executor Scheduler, a UI
 * Scheduler and a UserRepository, each taken from a provider. create() or the constructor captures
 * the providers, and they are called only when get() runs, so each request yields a newly
 * constructed use case.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class SendLocationUseCase_Factory implements Factory<SendLocationUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SendLocationUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendLocationUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SendLocationUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SendLocationUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers when the schedulers and repository are already resolved. It is the only
   * place in this class that calls the use case constructor.
   */
  public static SendLocationUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository) {
    return new SendLocationUseCase(executorThread, uiThread, userRepository);
  }
}
