/*
 * Builds AccountPresenter instances by taking a profile use case and a preferences repository from
 * their providers and passing them to the presenter's constructor. get asks both providers on each
 * call, so the providers' scoping decides whether presenters share these dependencies. newInstance
 * does the same construction without providers, for callers that already hold the two objects.
 */
package kz.ixtario.ixtario_delivery.presentation.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AccountPresenter_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    // The argument order must match the AccountPresenter constructor: profile use case first,
    // repository second.
    return newInstance(getProfileUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AccountPresenter_Factory(getProfileUseCaseProvider, preferencesRepositoryProvider);
  }

  public static AccountPresenter newInstance(GetProfileUseCase getProfileUseCase,
      PreferencesRepository preferencesRepository) {
    return new AccountPresenter(getProfileUseCase, preferencesRepository);
  }
}
