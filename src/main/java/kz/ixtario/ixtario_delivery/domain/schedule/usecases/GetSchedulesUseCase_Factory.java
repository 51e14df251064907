/*
 * Supplies GetSchedulesUseCase objects from an executor Scheduler provider, a UI Scheduler
 * provider and a ScheduleRepository provider. Creating the factory only stores these. Values are
 * fetched per get() call and passed through newInstance to the use case constructor.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class GetSchedulesUseCase_Factory implements Factory<GetSchedulesUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetSchedulesUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetSchedulesUseCase get() {
    // Every call re-queries the providers and builds a new use case, so any sharing of Schedulers
    // or repository depends on what the providers return. Executor must stay first: both
    // Schedulers share a type.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), scheduleRepositoryProvider.get());
  }

  public static GetSchedulesUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetSchedulesUseCase_Factory(executorThreadProvider, uiThreadProvider, scheduleRepositoryProvider);
  }

  public static GetSchedulesUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ScheduleRepository scheduleRepository) {
    return new GetSchedulesUseCase(executorThread, uiThread, scheduleRepository);
  }
}
