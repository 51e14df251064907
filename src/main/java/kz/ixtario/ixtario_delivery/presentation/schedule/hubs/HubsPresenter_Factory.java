/*
 * Builds HubsPresenter objects for Dagger from a provider of the hubs use case and a provider of
 * the preferences repository. Both providers are held for the factory's lifetime and resolved on
 * each get.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.hubs;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetHubsUseCase;

public final class HubsPresenter_Factory implements Factory<HubsPresenter> {
  private final Provider<GetHubsUseCase> getHubsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HubsPresenter_Factory(Provider<GetHubsUseCase> getHubsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getHubsUseCaseProvider = getHubsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HubsPresenter get() {
    // Every call yields a new presenter. Whether the use case and repository are shared between
    // presenters depends on how their providers were bound.
    return newInstance(getHubsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static HubsPresenter_Factory create(Provider<GetHubsUseCase> getHubsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HubsPresenter_Factory(getHubsUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller build the presenter from objects it already holds. The argument order must
   * follow the constructor: use case, then repository.
   */
  public static HubsPresenter newInstance(GetHubsUseCase getHubsUseCase,
      PreferencesRepository preferencesRepository) {
    return new HubsPresenter(getHubsUseCase, preferencesRepository);
  }
}
