/*
 * Produces PenaltiesPresenter objects from providers of GetPenaltiesUseCase and
 * PreferencesRepository. get reads one value from each provider, use case first, and forwards them
 * to newInstance. newInstance invokes the presenter constructor, so every get call returns a new
 * presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class PenaltiesPresenter_Factory implements Factory<PenaltiesPresenter> {
  private final Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PenaltiesPresenter_Factory(Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getPenaltiesUseCaseProvider = getPenaltiesUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PenaltiesPresenter get() {
    return newInstance(getPenaltiesUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without reading them; no presenter is built until get is called.
   */
  public static PenaltiesPresenter_Factory create(
      Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PenaltiesPresenter_Factory(getPenaltiesUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers.
   */
  public static PenaltiesPresenter newInstance(GetPenaltiesUseCase getPenaltiesUseCase,
      PreferencesRepository preferencesRepository) {
    return new PenaltiesPresenter(getPenaltiesUseCase, preferencesRepository);
  }
}
