/*
 * Supplies SetUserStateUseCase instances through Dagger's Factory contract from providers of an
 * executor Scheduler, a UI Scheduler and a UserRepository. Nothing is resolved at construction.
 * get() pulls one value from each provider and builds a separate use case per call through
 * newInstance().
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class SetUserStateUseCase_Factory implements Factory<SetUserStateUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetUserStateUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUserStateUseCase get() {
    // Arguments are evaluated left to right, so a failure in any provider propagates out of get().
    // No use case is created, and the providers after the failing one are not called.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SetUserStateUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SetUserStateUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  public static SetUserStateUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository) {
    return new SetUserStateUseCase(executorThread, uiThread, userRepository);
  }
}
