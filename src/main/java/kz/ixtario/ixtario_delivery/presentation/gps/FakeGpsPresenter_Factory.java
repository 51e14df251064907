/*
 * Makes FakeGpsPresenter objects from a profile use case provider and a preferences repository
 * provider. get resolves both and hands them to newInstance, which calls the constructor.
 */
package kz.ixtario.ixtario_delivery.presentation.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;

public final class FakeGpsPresenter_Factory implements Factory<FakeGpsPresenter> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public FakeGpsPresenter_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FakeGpsPresenter get() {
    return newInstance(getProfileUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static FakeGpsPresenter_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new FakeGpsPresenter_Factory(getProfileUseCaseProvider, preferencesRepositoryProvider);
  }

  public static FakeGpsPresenter newInstance(GetProfileUseCase getProfileUseCase,
      PreferencesRepository preferencesRepository) {
    return new FakeGpsPresenter(getProfileUseCase, preferencesRepository);
  }
}
