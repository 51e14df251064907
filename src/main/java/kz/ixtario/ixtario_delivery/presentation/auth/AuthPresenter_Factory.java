/*
 * Creates AuthPresenter objects from an auth use case and a preferences repository supplied by
 * providers. get resolves both providers on every call and delegates to newInstance, which only
 * forwards the two objects to the presenter's constructor; create is a static shortcut for the
 * constructor.
 */
package kz.ixtario.ixtario_delivery.presentation.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.usecases.AuthUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AuthPresenter_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AuthPresenter get() {
    // Each call yields a new presenter; only the providers decide whether the dependencies are
    // shared between presenters.
    return newInstance(authUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AuthPresenter_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AuthPresenter_Factory(authUseCaseProvider, preferencesRepositoryProvider);
  }

  public static AuthPresenter newInstance(AuthUseCase authUseCase,
      PreferencesRepository preferencesRepository) {
    return new AuthPresenter(authUseCase, preferencesRepository);
  }
}
