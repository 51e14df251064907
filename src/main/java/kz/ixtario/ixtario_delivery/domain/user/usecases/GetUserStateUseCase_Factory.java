/*
 * Creates GetUserStateUseCase objects for Dagger from providers of two Schedulers and a
 * UserRepository. The static create() only wraps the providers. Resolution happens in get(), which
 * produces a fresh use case on every call through newInstance().
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class GetUserStateUseCase_Factory implements Factory<GetUserStateUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameter order must match create() and the use case constructor. The first Scheduler provider
   * feeds executorThread and the second feeds uiThread, and the type system does not tell them
   * apart.
   */
  public GetUserStateUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserStateUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserStateUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetUserStateUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  public static GetUserStateUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository) {
    return new GetUserStateUseCase(executorThread, uiThread, userRepository);
  }
}
