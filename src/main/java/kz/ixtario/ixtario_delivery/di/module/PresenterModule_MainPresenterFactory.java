/*
 * Supplies the main screen presenter from five dependencies: push-token sending, profile loading,
 * user state, logout and preferences. The constructor or create stores the module and the five
 * providers. Each get() resolves all five and passes them to the static mainPresenter, which calls
 * the module's mainPresenter with the same arguments in the same order. A null result becomes a
 * NullPointerException. The factory holds no presenter between calls.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.usecases.LogoutUseCase;
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.presentation.main.MainContract;

public final class PresenterModule_MainPresenterFactory implements Factory<MainContract.Presenter> {
  /**
   * The module instance whose mainPresenter method builds the presenter. An instance is required
   * because that method is called on the object, not statically.
   */
  private final PresenterModule module;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_MainPresenterFactory(PresenterModule module,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // Arguments are evaluated left to right, so the push-token provider is asked first and the
    // preferences provider last. If one throws, the later providers are not called.
    return mainPresenter(
        module,
        sendPushTokenUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        getUserStateUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        preferencesRepositoryProvider.get());
  }

  public static PresenterModule_MainPresenterFactory create(
      PresenterModule module,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_MainPresenterFactory(
        module,
        sendPushTokenUseCaseProvider,
        getProfileUseCaseProvider,
        getUserStateUseCaseProvider,
        logoutUseCaseProvider,
        preferencesRepositoryProvider);
  }

  /**
   * The five parameter types are all different, so reordering arguments at a call site is a
   * compile error rather than a wrong wiring.
   */
  public static MainContract.Presenter mainPresenter(
      PresenterModule instance,
      SendPushTokenUseCase sendPushTokenUseCase,
      GetProfileUseCase getProfileUseCase,
      GetUserStateUseCase getUserStateUseCase,
      LogoutUseCase logoutUseCase,
      PreferencesRepository preferencesRepository) {
    // Null check on the module's result; a non-null presenter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.mainPresenter(
            sendPushTokenUseCase,
            getProfileUseCase,
            getUserStateUseCase,
            logoutUseCase,
            preferencesRepository));
  }
}
