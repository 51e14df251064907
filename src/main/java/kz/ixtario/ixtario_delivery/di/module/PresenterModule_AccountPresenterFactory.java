/*
 * Creates the AccountContract.Presenter by handing a GetProfileUseCase and a
 * PreferencesRepository, each from its own provider, to PresenterModule.accountPresenter().
 * Nothing is cached in the factory: each get() resolves both dependencies and asks the module for
 * a presenter again, and a null presenter is rejected with a NullPointerException.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.presentation.account.AccountContract;

public final class PresenterModule_AccountPresenterFactory implements Factory<AccountContract.Presenter> {
  private final PresenterModule module;

  /**
   * Source of the profile use case passed to the presenter; resolved only when get() is called.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_AccountPresenterFactory(PresenterModule module,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AccountContract.Presenter get() {
    // The use case is resolved before the repository, as arguments are evaluated left to right.
    return accountPresenter(module, getProfileUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_AccountPresenterFactory create(PresenterModule module,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_AccountPresenterFactory(module, getProfileUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; whether the presenter is new or
   * shared is decided by the module method, not here.
   */
  public static AccountContract.Presenter accountPresenter(PresenterModule instance,
      GetProfileUseCase getProfileUseCase, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.accountPresenter(getProfileUseCase, preferencesRepository));
  }
}
