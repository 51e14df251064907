/*
 * Supplies the general reports presenter. Each get() resolves a GetGeneralReportUseCase and a
 * PreferencesRepository and hands them, with the stored module, to the static reportsPresenter.
 * That method calls the module's reportsPresenter and rejects a null result.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetGeneralReportUseCase;
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsContract;

public final class PresenterModule_ReportsPresenterFactory implements Factory<ReportsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only stores references; construction of the dependencies is deferred to get().
   */
  public PresenterModule_ReportsPresenterFactory(PresenterModule module,
      Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getGeneralReportUseCaseProvider = getGeneralReportUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ReportsContract.Presenter get() {
    // The report use case provider is queried before the preferences provider, once each per call,
    // and no value is kept afterwards.
    return reportsPresenter(module, getGeneralReportUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_ReportsPresenterFactory create(PresenterModule module,
      Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_ReportsPresenterFactory(module, getGeneralReportUseCaseProvider, preferencesRepositoryProvider);
  }

  public static ReportsContract.Presenter reportsPresenter(PresenterModule instance,
      GetGeneralReportUseCase getGeneralReportUseCase, PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws NullPointerException for a null module result, and otherwise
    // returns the same presenter.
    return Preconditions.checkNotNullFromProvides(instance.reportsPresenter(getGeneralReportUseCase, preferencesRepository));
  }
}
