/*
 * Supplies the hubs presenter. get() resolves GetHubsUseCase and then PreferencesRepository from
 * the stored providers and forwards them, with the stored module, to the static hubsPresenter.
 * That method calls the module method and rejects a null result.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetHubsUseCase;
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsContract;

public final class PresenterModule_HubsPresenterFactory implements Factory<HubsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetHubsUseCase> getHubsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only keeps references; neither provider is touched until get(), and none of the arguments is
   * null-checked.
   */
  public PresenterModule_HubsPresenterFactory(PresenterModule module,
      Provider<GetHubsUseCase> getHubsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getHubsUseCaseProvider = getHubsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HubsContract.Presenter get() {
    return hubsPresenter(module, getHubsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments in the same order.
   */
  public static PresenterModule_HubsPresenterFactory create(PresenterModule module,
      Provider<GetHubsUseCase> getHubsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_HubsPresenterFactory(module, getHubsUseCaseProvider, preferencesRepositoryProvider);
  }

  public static HubsContract.Presenter hubsPresenter(PresenterModule instance,
      GetHubsUseCase getHubsUseCase, PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the same presenter object.
    return Preconditions.checkNotNullFromProvides(instance.hubsPresenter(getHubsUseCase, preferencesRepository));
  }
}
