/*
 * Supplies GetHubsUseCase objects from providers of an executor Scheduler, a UI Scheduler and a
 * ScheduleRepository. The factory keeps the providers unresolved. Each get() fetches one value
 * from each and passes them to newInstance, which calls the constructor.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class GetHubsUseCase_Factory implements Factory<GetHubsUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetHubsUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetHubsUseCase get() {
    // Nothing is cached, so each call yields a separate use case. The order executor, UI,
    // repository must match newInstance; the two Scheduler parameters cannot be told apart by
    // type.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), scheduleRepositoryProvider.get());
  }

  public static GetHubsUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetHubsUseCase_Factory(executorThreadProvider, uiThreadProvider, scheduleRepositoryProvider);
  }

  /**
   * Usable without providers when concrete Schedulers and a repository are already at hand.
   */
  public static GetHubsUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ScheduleRepository scheduleRepository) {
    return new GetHubsUseCase(executorThread, uiThread, scheduleRepository);
  }
}
