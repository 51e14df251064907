/*
 * Builds GetCoordinatesIntervalUseCase objects for Dagger from three providers: two Scheduler
 * providers and a UserRepository provider. create() stores the providers without calling them.
 * Each get() then resolves all three and passes the values to newInstance(), which calls the use
 * case constructor, so every get() returns a new instance.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class GetCoordinatesIntervalUseCase_Factory implements Factory<GetCoordinatesIntervalUseCase> {
  /**
   * Both Scheduler providers have the same type, so the compiler cannot catch a swap of the
   * executor and UI providers. The argument order in the constructor and in create() alone decides
   * which is which.
   */
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetCoordinatesIntervalUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCoordinatesIntervalUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static GetCoordinatesIntervalUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCoordinatesIntervalUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  public static GetCoordinatesIntervalUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository) {
    return new GetCoordinatesIntervalUseCase(executorThread, uiThread, userRepository);
  }
}
