/*
 * Supplies CancelSlotUseCase objects from an executor Scheduler provider, a UI Scheduler provider
 * and a ScheduleRepository provider. The providers are stored when the factory is made. get()
 * resolves them per call and delegates construction to newInstance.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class CancelSlotUseCase_Factory implements Factory<CancelSlotUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public CancelSlotUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public CancelSlotUseCase get() {
    // Builds a new use case each time, with no caching. The two Scheduler arguments share a type,
    // so their order here is the only thing keeping executor and UI in their right places.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), scheduleRepositoryProvider.get());
  }

  public static CancelSlotUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    // Only wraps the given providers in a new factory. No dependency is created until get() is
    // called.
    return new CancelSlotUseCase_Factory(executorThreadProvider, uiThreadProvider, scheduleRepositoryProvider);
  }

  public static CancelSlotUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ScheduleRepository scheduleRepository) {
    return new CancelSlotUseCase(executorThread, uiThread, scheduleRepository);
  }
}
