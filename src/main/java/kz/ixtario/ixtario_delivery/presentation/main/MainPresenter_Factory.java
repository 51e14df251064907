/*
 * Builds MainPresenter objects from five providers: push-token sending, profile loading, user
 * state, logout and the preferences repository. The constructor or create stores the providers
 * without resolving them. Each get call resolves all five in field order and passes them to
 * newInstance, which invokes the MainPresenter constructor in that same order.
 */
package kz.ixtario.ixtario_delivery.presentation.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.usecases.LogoutUseCase;
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only stores the providers, so nothing is created until get is called and no provider is asked
   * for a value at setup.
   */
  public MainPresenter_Factory(Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Builds a fresh presenter per call. If any provider throws, no presenter is built and the
    // providers after it are not asked.
    return newInstance(sendPushTokenUseCaseProvider.get(), getProfileUseCaseProvider.get(), getUserStateUseCaseProvider.get(), logoutUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MainPresenter_Factory(sendPushTokenUseCaseProvider, getProfileUseCaseProvider, getUserStateUseCaseProvider, logoutUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Positional arguments follow the constructor: push token, profile, user state, logout,
   * repository. Keep this order in step with the constructor if its signature changes.
   */
  public static MainPresenter newInstance(SendPushTokenUseCase sendPushTokenUseCase,
      GetProfileUseCase getProfileUseCase, GetUserStateUseCase getUserStateUseCase,
      LogoutUseCase logoutUseCase, PreferencesRepository preferencesRepository) {
    return new MainPresenter(sendPushTokenUseCase, getProfileUseCase, getUserStateUseCase, logoutUseCase, preferencesRepository);
  }
}
