/*
 * Creates the AuthContract.Presenter by giving an AuthUseCase and a PreferencesRepository, each
 * from its own provider, to PresenterModule.authPresenter(). Like the account presenter factory it
 * pairs one use case with the preferences repository, and it keeps no state beyond the module and
 * the two providers.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.usecases.AuthUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.presentation.auth.AuthContract;

public final class PresenterModule_AuthPresenterFactory implements Factory<AuthContract.Presenter> {
  private final PresenterModule module;

  /**
   * Provider for the authentication use case; only called inside get().
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_AuthPresenterFactory(PresenterModule module,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.authUseCaseProvider = authUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AuthContract.Presenter get() {
    // The auth use case is resolved before the repository, since arguments are evaluated left to
    // right; both are requested again on every get().
    return authPresenter(module, authUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_AuthPresenterFactory create(PresenterModule module,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_AuthPresenterFactory(module, authUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; checkNotNullFromProvides rejects
   * a null presenter with NullPointerException.
   */
  public static AuthContract.Presenter authPresenter(PresenterModule instance,
      AuthUseCase authUseCase, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.authPresenter(authUseCase, preferencesRepository));
  }
}
