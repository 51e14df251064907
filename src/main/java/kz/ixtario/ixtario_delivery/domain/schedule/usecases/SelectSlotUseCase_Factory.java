/*
 * Supplies SelectSlotUseCase objects from providers of an executor Scheduler, a UI Scheduler and a
 * ScheduleRepository. The factory stores the providers. get() resolves each one at call time and
 * hands the results to newInstance, the only caller of the use case constructor.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class SelectSlotUseCase_Factory implements Factory<SelectSlotUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public SelectSlotUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public SelectSlotUseCase get() {
    // Re-queries all providers on each call and returns a new use case. Executor precedes UI, and
    // since both are Scheduler a reversed order would compile unnoticed.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), scheduleRepositoryProvider.get());
  }

  public static SelectSlotUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new SelectSlotUseCase_Factory(executorThreadProvider, uiThreadProvider, scheduleRepositoryProvider);
  }

  public static SelectSlotUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ScheduleRepository scheduleRepository) {
    // Direct construction from ready values, bypassing the providers, for callers that already
    // hold the dependencies.
    return new SelectSlotUseCase(executorThread, uiThread, scheduleRepository);
  }
}
