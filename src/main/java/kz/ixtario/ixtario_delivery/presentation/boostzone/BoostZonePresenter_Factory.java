/*
 * Builds BoostZonePresenter objects from providers for the boost-zones use case, the preferences
 * repository and the profile use case. The providers are held from construction. Each get call
 * asks every provider for a value and passes all three to newInstance, which calls the presenter
 * constructor.
 */
package kz.ixtario.ixtario_delivery.presentation.boostzone;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.domain.zone.usercases.GetBoostZonesUseCase;

public final class BoostZonePresenter_Factory implements Factory<BoostZonePresenter> {
  private final Provider<GetBoostZonesUseCase> boostZonesUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public BoostZonePresenter_Factory(Provider<GetBoostZonesUseCase> boostZonesUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.boostZonesUseCaseProvider = boostZonesUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public BoostZonePresenter get() {
    // Providers are asked in field order, and a throw from any of them stops construction before
    // the later ones are asked.
    return newInstance(boostZonesUseCaseProvider.get(), preferencesRepositoryProvider.get(), getProfileUseCaseProvider.get());
  }

  public static BoostZonePresenter_Factory create(
      Provider<GetBoostZonesUseCase> boostZonesUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new BoostZonePresenter_Factory(boostZonesUseCaseProvider, preferencesRepositoryProvider, getProfileUseCaseProvider);
  }

  public static BoostZonePresenter newInstance(GetBoostZonesUseCase boostZonesUseCase,
      PreferencesRepository preferencesRepository, GetProfileUseCase getProfileUseCase) {
    return new BoostZonePresenter(boostZonesUseCase, preferencesRepository, getProfileUseCase);
  }
}
