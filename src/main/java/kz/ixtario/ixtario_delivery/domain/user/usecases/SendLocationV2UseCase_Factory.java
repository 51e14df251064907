/*
 * Builds SendLocationV2UseCase objects for Dagger, adding a PreferencesRepository provider to the
 * two Scheduler providers and the UserRepository provider. Each get() resolves all four providers
 * and forwards the values, in the same order, to newInstance(), which constructs a new use case.
 * create() and the constructor only store the providers.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class SendLocationV2UseCase_Factory implements Factory<SendLocationV2UseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved on each get() along with the others. The factory keeps no resolved
   * PreferencesRepository, so whether use case instances share one depends on this provider.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SendLocationV2UseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SendLocationV2UseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SendLocationV2UseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SendLocationV2UseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Argument order mirrors get(): the two schedulers come first, then the two repositories.
   */
  public static SendLocationV2UseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      UserRepository userRepository, PreferencesRepository preferencesRepository) {
    return new SendLocationV2UseCase(executorThread, uiThread, userRepository, preferencesRepository);
  }
}
