/*
 * Supplies the fake-GPS presenter. Each get() resolves a GetProfileUseCase and then a
 * PreferencesRepository from the stored providers. The static fakeGpsPresenter passes both to the
 * module's fakeGpsPresenter method and throws NullPointerException if that returns null.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsContract;

public final class PresenterModule_FakeGpsPresenterFactory implements Factory<FakeGpsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_FakeGpsPresenterFactory(PresenterModule module,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FakeGpsContract.Presenter get() {
    // Every call resolves both providers again. Whether the same repository object comes back each
    // time depends on the provider passed in, not on this class.
    return fakeGpsPresenter(module, getProfileUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_FakeGpsPresenterFactory create(PresenterModule module,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_FakeGpsPresenterFactory(module, getProfileUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller that already has both instances build the presenter without providers. The two
   * parameter types differ, so a swapped argument order fails to compile.
   */
  public static FakeGpsContract.Presenter fakeGpsPresenter(PresenterModule instance,
      GetProfileUseCase getProfileUseCase, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.fakeGpsPresenter(getProfileUseCase, preferencesRepository));
  }
}
