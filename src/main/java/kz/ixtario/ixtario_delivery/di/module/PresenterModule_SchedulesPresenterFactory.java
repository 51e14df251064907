/*
 * Supplies a SchedulesContract.Presenter by delegating to the presenter module's
 * schedulesPresenter method. The constructor, or its twin create, stores the module and five
 * providers. get() pulls one instance from each provider and passes them to the static
 * schedulesPresenter, which calls the module method and rejects a null result. Nothing is cached
 * in this class, so every get() repeats both the provider lookups and the module call.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GenerateSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SetUserStateUseCase;
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesContract;

public final class PresenterModule_SchedulesPresenterFactory implements Factory<SchedulesContract.Presenter> {
  /**
   * Module whose schedulesPresenter method does the actual construction; it is not null-checked on
   * storage, so a null module only surfaces as a NullPointerException when get() runs.
   */
  private final PresenterModule module;

  /**
   * There is one provider per parameter of the module method, kept unresolved so that no use case
   * or repository is obtained before get() is called.
   */
  private final Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider;

  private final Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider;

  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<SetUserStateUseCase> setUserStateUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_SchedulesPresenterFactory(PresenterModule module,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
      Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<SetUserStateUseCase> setUserStateUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getSchedulesUseCaseProvider = getSchedulesUseCaseProvider;
    this.generateSchedulesUseCaseProvider = generateSchedulesUseCaseProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.setUserStateUseCaseProvider = setUserStateUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SchedulesContract.Presenter get() {
    // Java evaluates arguments left to right, so dependencies are requested in parameter order:
    // schedule fetch, schedule generation, user-state read, user-state write, then preferences.
    return schedulesPresenter(module, getSchedulesUseCaseProvider.get(), generateSchedulesUseCaseProvider.get(), getUserStateUseCaseProvider.get(), setUserStateUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order and adding
   * no checks of its own.
   */
  public static PresenterModule_SchedulesPresenterFactory create(PresenterModule module,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
      Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<SetUserStateUseCase> setUserStateUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_SchedulesPresenterFactory(module, getSchedulesUseCaseProvider, generateSchedulesUseCaseProvider, getUserStateUseCaseProvider, setUserStateUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Works on already-resolved instances, so a caller that holds the five dependencies directly can
   * build the presenter without any providers.
   */
  public static SchedulesContract.Presenter schedulesPresenter(PresenterModule instance,
      GetSchedulesUseCase getSchedulesUseCase, GenerateSchedulesUseCase generateSchedulesUseCase,
      GetUserStateUseCase getUserStateUseCase, SetUserStateUseCase setUserStateUseCase,
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException on null, so callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.schedulesPresenter(getSchedulesUseCase, generateSchedulesUseCase, getUserStateUseCase, setUserStateUseCase, preferencesRepository));
  }
}
