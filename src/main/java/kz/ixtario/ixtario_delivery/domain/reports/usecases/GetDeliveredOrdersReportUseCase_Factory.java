/*
 * Supplies GetDeliveredOrdersReportUseCase objects to Dagger from three providers: an executor
 * Scheduler, a UI Scheduler and a ReportsRepository. The constructor and create only store the
 * providers. Nothing is resolved until get() pulls one value from each provider and passes them to
 * newInstance, the one place that calls the use case constructor.
 */
package kz.ixtario.ixtario_delivery.domain.reports.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository;

public final class GetDeliveredOrdersReportUseCase_Factory implements Factory<GetDeliveredOrdersReportUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  public GetDeliveredOrdersReportUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ReportsRepository> reportsRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public GetDeliveredOrdersReportUseCase get() {
    // Each call queries all three providers again and constructs a new use case, so nothing is
    // cached here. The argument order executor, UI, repository must match the constructor, because
    // both Schedulers share a type and a swap would still compile.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), reportsRepositoryProvider.get());
  }

  public static GetDeliveredOrdersReportUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    return new GetDeliveredOrdersReportUseCase_Factory(executorThreadProvider, uiThreadProvider, reportsRepositoryProvider);
  }

  public static GetDeliveredOrdersReportUseCase newInstance(Scheduler executorThread,
      Scheduler uiThread, ReportsRepository reportsRepository) {
    return new GetDeliveredOrdersReportUseCase(executorThread, uiThread, reportsRepository);
  }
}
