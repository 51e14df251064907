/*
 * Fills the three injected fields of an AppMessagingService: the preferences repository, the
 * push-token use case and the sound manager. create or the constructor only keeps the providers.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter, in that order. Each setter assigns its field directly and can be used alone. All three
 * fields are lateinit and are read by onNewToken or onMessageReceived, so they must be set before
 * those callbacks run.
 */
package kz.ixtario.ixtario_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class AppMessagingService_MembersInjector implements MembersInjector<AppMessagingService> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<AppSoundManager> appSoundManagerProvider;

  public AppMessagingService_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<AppSoundManager> appSoundManagerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.appSoundManagerProvider = appSoundManagerProvider;
  }

  public static MembersInjector<AppMessagingService> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<AppSoundManager> appSoundManagerProvider) {
    return new AppMessagingService_MembersInjector(preferencesRepositoryProvider, sendPushTokenUseCaseProvider, appSoundManagerProvider);
  }

  @Override
  public void injectMembers(AppMessagingService instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSendPushTokenUseCase(instance, sendPushTokenUseCaseProvider.get());
    // AppSoundManager is marked @Singleton, so within a component of that scope every injection
    // receives the one instance that holds the current ringtone.
    injectAppSoundManager(instance, appSoundManagerProvider.get());
  }

  public static void injectPreferencesRepository(AppMessagingService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSendPushTokenUseCase(AppMessagingService instance,
      SendPushTokenUseCase sendPushTokenUseCase) {
    instance.sendPushTokenUseCase = sendPushTokenUseCase;
  }

  public static void injectAppSoundManager(AppMessagingService instance,
      AppSoundManager appSoundManager) {
    instance.appSoundManager = appSoundManager;
  }
}
