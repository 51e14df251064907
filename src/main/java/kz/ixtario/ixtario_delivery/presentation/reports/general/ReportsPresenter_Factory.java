/*
 * Builds ReportsPresenter objects for Dagger from two providers, one for the general report use
 * case and one for the preferences repository. get resolves both providers and passes the results
 * to newInstance, which calls the presenter constructor with the use case first and the repository
 * second.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetGeneralReportUseCase;

public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  private final Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ReportsPresenter_Factory(Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getGeneralReportUseCaseProvider = getGeneralReportUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ReportsPresenter get() {
    // A new presenter is made on every call. Whether the use case and repository are shared
    // between presenters depends on how their providers are bound.
    return newInstance(getGeneralReportUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ReportsPresenter_Factory create(
      Provider<GetGeneralReportUseCase> getGeneralReportUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ReportsPresenter_Factory(getGeneralReportUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller build the presenter from objects it already holds, with no provider lookup. The
   * argument order must match the constructor: use case, then repository.
   */
  public static ReportsPresenter newInstance(GetGeneralReportUseCase getGeneralReportUseCase,
      PreferencesRepository preferencesRepository) {
    return new ReportsPresenter(getGeneralReportUseCase, preferencesRepository);
  }
}
