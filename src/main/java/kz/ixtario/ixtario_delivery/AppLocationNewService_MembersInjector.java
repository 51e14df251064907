/*
 * Fills the three injected fields of an AppLocationNewService: the location-sending use case, the
 * preferences repository and the whitelist manager. create or the constructor only keeps the
 * providers. injectMembers asks each provider for a value once per call and hands it to the
 * matching static setter, in that fixed order. Each static setter assigns its field directly, so
 * it can also be called alone. Nothing is cached here, so whether two injections share an instance
 * depends only on each provider.
 */
package kz.ixtario.ixtario_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class AppLocationNewService_MembersInjector implements MembersInjector<AppLocationNewService> {
  /**
   * Providers are held rather than values, so nothing is built until injectMembers runs.
   */
  private final Provider<SendLocationV2UseCase> sendLocationUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WhiteListManager> whiteListManagerProvider;

  public AppLocationNewService_MembersInjector(
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.whiteListManagerProvider = whiteListManagerProvider;
  }

  public static MembersInjector<AppLocationNewService> create(
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    return new AppLocationNewService_MembersInjector(sendLocationUseCaseProvider, preferencesRepositoryProvider, whiteListManagerProvider);
  }

  @Override
  public void injectMembers(AppLocationNewService instance) {
    // A provider that throws ends injection here, and the fields after it stay unset.
    injectSendLocationUseCase(instance, sendLocationUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWhiteListManager(instance, whiteListManagerProvider.get());
  }

  public static void injectSendLocationUseCase(AppLocationNewService instance,
      SendLocationV2UseCase sendLocationUseCase) {
    instance.sendLocationUseCase = sendLocationUseCase;
  }

  public static void injectPreferencesRepository(AppLocationNewService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectWhiteListManager(AppLocationNewService instance,
      WhiteListManager whiteListManager) {
    instance.whiteListManager = whiteListManager;
  }
}
