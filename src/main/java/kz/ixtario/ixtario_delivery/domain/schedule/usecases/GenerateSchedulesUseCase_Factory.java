/*
 * Supplies GenerateSchedulesUseCase objects from just two providers, an executor Scheduler and a
 * UI Scheduler, with no repository dependency. get() resolves both and hands them to newInstance.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GenerateSchedulesUseCase_Factory implements Factory<GenerateSchedulesUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  public GenerateSchedulesUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GenerateSchedulesUseCase get() {
    // Resolves both providers on every call and returns a new use case. Executor must stay first,
    // since a swapped pair of Schedulers would still compile.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static GenerateSchedulesUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider) {
    return new GenerateSchedulesUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  public static GenerateSchedulesUseCase newInstance(Scheduler executorThread, Scheduler uiThread) {
    return new GenerateSchedulesUseCase(executorThread, uiThread);
  }
}
