/*
 * Supplies GetSlotsUseCase objects from providers of an executor Scheduler, a UI Scheduler and a
 * ScheduleRepository. The providers are held unresolved until get(). get() fetches one value from
 * each and builds the use case through newInstance.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class GetSlotsUseCase_Factory implements Factory<GetSlotsUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetSlotsUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetSlotsUseCase get() {
    // A new use case is constructed per call, with no caching. The argument order must match the
    // constructor, because swapping the two Scheduler values would still compile.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), scheduleRepositoryProvider.get());
  }

  public static GetSlotsUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    // Wraps the providers in a new factory without calling any of them.
    return new GetSlotsUseCase_Factory(executorThreadProvider, uiThreadProvider, scheduleRepositoryProvider);
  }

  public static GetSlotsUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ScheduleRepository scheduleRepository) {
    return new GetSlotsUseCase(executorThread, uiThread, scheduleRepository);
  }
}
