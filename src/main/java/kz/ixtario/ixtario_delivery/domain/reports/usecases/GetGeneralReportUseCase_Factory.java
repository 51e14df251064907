/*
 * Supplies GetGeneralReportUseCase objects from an executor Scheduler provider, a UI Scheduler
 * provider and a ReportsRepository provider. Providers are only stored at construction. get()
 * resolves each one per call and forwards the values to newInstance, which builds the use case.
 */
package kz.ixtario.ixtario_delivery.domain.reports.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository;

public final class GetGeneralReportUseCase_Factory implements Factory<GetGeneralReportUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  public GetGeneralReportUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ReportsRepository> reportsRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public GetGeneralReportUseCase get() {
    // A new use case is built on every call, with no caching. Keep executor before UI: both are
    // Scheduler, so reversing them compiles but swaps the threads the use case receives.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), reportsRepositoryProvider.get());
  }

  public static GetGeneralReportUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    return new GetGeneralReportUseCase_Factory(executorThreadProvider, uiThreadProvider, reportsRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller holding concrete Schedulers and a
   * repository can build the use case directly, skipping the provider lookups in get().
   */
  public static GetGeneralReportUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ReportsRepository reportsRepository) {
    return new GetGeneralReportUseCase(executorThread, uiThread, reportsRepository);
  }
}
