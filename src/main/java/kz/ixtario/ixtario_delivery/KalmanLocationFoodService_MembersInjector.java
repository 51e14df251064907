/*
 * Fills the three fields that KalmanLocationFoodService declares: the older SendLocationUseCase
 * (not the V2 use case the AppLocation services receive), the preferences repository and the
 * whitelist manager. create or the constructor only keeps the providers. injectMembers takes one
 * value from each provider per call and writes it through the matching static setter, in that
 * order. Each setter assigns the service's own field directly and can be called alone. Nothing is
 * cached here, so whether instances are shared depends on each provider.
 */
package kz.ixtario.ixtario_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationUseCase;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class KalmanLocationFoodService_MembersInjector implements MembersInjector<KalmanLocationFoodService> {
  private final Provider<SendLocationUseCase> sendLocationUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WhiteListManager> whiteListManagerProvider;

  public KalmanLocationFoodService_MembersInjector(
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.whiteListManagerProvider = whiteListManagerProvider;
  }

  public static MembersInjector<KalmanLocationFoodService> create(
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    return new KalmanLocationFoodService_MembersInjector(sendLocationUseCaseProvider, preferencesRepositoryProvider, whiteListManagerProvider);
  }

  @Override
  public void injectMembers(KalmanLocationFoodService instance) {
    // A provider that throws ends injection here, and the fields after it stay unset.
    injectSendLocationUseCase(instance, sendLocationUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWhiteListManager(instance, whiteListManagerProvider.get());
  }

  public static void injectSendLocationUseCase(KalmanLocationFoodService instance,
      SendLocationUseCase sendLocationUseCase) {
    instance.sendLocationUseCase = sendLocationUseCase;
  }

  public static void injectPreferencesRepository(KalmanLocationFoodService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectWhiteListManager(KalmanLocationFoodService instance,
      WhiteListManager whiteListManager) {
    instance.whiteListManager = whiteListManager;
  }
}
