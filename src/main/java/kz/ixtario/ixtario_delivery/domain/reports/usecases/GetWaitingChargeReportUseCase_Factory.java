/*
 * Supplies GetWaitingChargeReportUseCase objects by holding providers for an executor Scheduler, a
 * UI Scheduler and a ReportsRepository. Construction just stores them. Each get() resolves all
 * three at that moment and passes them through newInstance to the use case constructor.
 */
package kz.ixtario.ixtario_delivery.domain.reports.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository;

public final class GetWaitingChargeReportUseCase_Factory implements Factory<GetWaitingChargeReportUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  public GetWaitingChargeReportUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ReportsRepository> reportsRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public GetWaitingChargeReportUseCase get() {
    // The providers are asked again on every call, so each result is a new use case built from
    // whatever the providers return then. Executor comes first and UI second; both are Scheduler,
    // so the compiler cannot catch a swap.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), reportsRepositoryProvider.get());
  }

  public static GetWaitingChargeReportUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    // Returns a new factory on every call and resolves none of the providers, so building the
    // factory has no side effects on its dependencies.
    return new GetWaitingChargeReportUseCase_Factory(executorThreadProvider, uiThreadProvider, reportsRepositoryProvider);
  }

  public static GetWaitingChargeReportUseCase newInstance(Scheduler executorThread,
      Scheduler uiThread, ReportsRepository reportsRepository) {
    return new GetWaitingChargeReportUseCase(executorThread, uiThread, reportsRepository);
  }
}
