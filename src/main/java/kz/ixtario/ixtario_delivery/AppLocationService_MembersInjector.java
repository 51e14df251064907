/*
 * Fills the four injected fields of an AppLocationService: its own interval use case, plus the
 * three fields declared on AppLocationNewService (location-sending use case, preferences
 * repository, whitelist manager). create or the constructor only keeps the providers.
 * injectMembers asks each provider for one value per call and writes it through the matching
 * static setter, setting the subclass's own field first. Each setter assigns its field directly
 * and can be called on its own. No values are cached here, so whether two injections share an
 * instance depends on each provider.
 */
package kz.ixtario.ixtario_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class AppLocationService_MembersInjector implements MembersInjector<AppLocationService> {
  private final Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider;

  private final Provider<SendLocationV2UseCase> sendLocationUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WhiteListManager> whiteListManagerProvider;

  public AppLocationService_MembersInjector(
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider,
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    this.getCoordinatesIntervalUseCaseProvider = getCoordinatesIntervalUseCaseProvider;
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.whiteListManagerProvider = whiteListManagerProvider;
  }

  public static MembersInjector<AppLocationService> create(
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider,
      Provider<SendLocationV2UseCase> sendLocationUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WhiteListManager> whiteListManagerProvider) {
    return new AppLocationService_MembersInjector(getCoordinatesIntervalUseCaseProvider, sendLocationUseCaseProvider, preferencesRepositoryProvider, whiteListManagerProvider);
  }

  @Override
  public void injectMembers(AppLocationService instance) {
    // A provider that throws stops injection at that point, and the fields after it stay unset.
    injectGetCoordinatesIntervalUseCase(instance, getCoordinatesIntervalUseCaseProvider.get());
    injectSendLocationUseCase(instance, sendLocationUseCaseProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWhiteListManager(instance, whiteListManagerProvider.get());
  }

  public static void injectGetCoordinatesIntervalUseCase(AppLocationService instance,
      GetCoordinatesIntervalUseCase getCoordinatesIntervalUseCase) {
    // This field must be set before AppLocationService.onCreate calls execute on it, or reading
    // the lateinit field throws.
    instance.getCoordinatesIntervalUseCase = getCoordinatesIntervalUseCase;
  }

  public static void injectSendLocationUseCase(AppLocationService instance,
      SendLocationV2UseCase sendLocationUseCase) {
    // This setter and the next two write fields declared on AppLocationNewService, the same fields
    // its own injector fills.
    instance.sendLocationUseCase = sendLocationUseCase;
  }

  public static void injectPreferencesRepository(AppLocationService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectWhiteListManager(AppLocationService instance,
      WhiteListManager whiteListManager) {
    instance.whiteListManager = whiteListManager;
  }
}
