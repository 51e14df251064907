/*
 * Dagger members injector that fills three fields of a KalmanLocationService from the providers
 * given at construction. Each injectMembers call asks every provider for a value once and assigns
 * them in a fixed order: send-location use case, preferences repository, then white list manager.
 * The static inject methods assign one field from a supplied value without any provider. They
 * write the fields directly, so those fields must be visible to this package.
 */
package kz.privoro.src.main.java.mad.location.manager.lib.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class KalmanLocationService_MembersInjector implements MembersInjector<KalmanLocationService> {
  /**
   * Providers are kept rather than values, so whether each injected instance is new or shared
   * depends on the provider's scope.
   */
  private final Provider<SendLocationV2UseCase> sendLocationUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WhiteListManager> whiteListManagerProvider;

  public KalmanLocationService_MembersInjector(
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.whiteListManagerProvider = whiteListManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<KalmanLocationService> create(
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    return new KalmanLocationService_MembersInjector(sendLocationUseCaseProvider, preferencesRepositoryProvider, whiteListManagerProvider);
  }

  @Override
  public void injectMembers(KalmanLocationService instance) {
    // Calls get() on each provider on every injection, so injecting two services may hand them
    // different instances.
    injectSendLocationUseCase(instance, sendLocationUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWhiteListManager(instance, whiteListManagerProvider.get());
  }

  public static void injectSendLocationUseCase(KalmanLocationService instance,
      SendLocationV2UseCase sendLocationUseCase) {
    // Plain assignment with no null check; a null value is stored as given.
    instance.sendLocationUseCase = sendLocationUseCase;
  }

  public static void injectPreferencesRepository(KalmanLocationService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectWhiteListManager(KalmanLocationService instance,
      WhiteListManager whiteListManager) {
    instance.whiteListManager = whiteListManager;
  }
}
