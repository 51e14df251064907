/*
 * Creates CountDownUseCase objects for Dagger from two Scheduler providers, one for executor work
 * and one for the UI thread, with no repository. get() resolves both and calls newInstance(), so
 * each call yields a new use case.
 */
package kz.ixtario.ixtario_delivery.domain.utils.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CountDownUseCase_Factory implements Factory<CountDownUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  public CountDownUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public CountDownUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static CountDownUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    return new CountDownUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  /**
   * Both parameters are Scheduler, so passing them in reverse order compiles but swaps the
   * threads.
   */
  public static CountDownUseCase newInstance(Scheduler executorThread, Scheduler uiThread) {
    return new CountDownUseCase(executorThread, uiThread);
  }
}
