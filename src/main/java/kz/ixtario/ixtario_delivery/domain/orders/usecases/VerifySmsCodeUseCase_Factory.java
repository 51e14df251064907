/*
 * Supplies VerifySmsCodeUseCase instances to Dagger from providers of two Schedulers and an
 * OrdersRepository, which this factory holds under the name rocketRepositoryProvider. create wraps
 * the providers, get resolves them and newInstance calls the constructor.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class VerifySmsCodeUseCase_Factory implements Factory<VerifySmsCodeUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Holds the OrdersRepository provider; its value becomes the constructor's third argument.
   */
  private final Provider<OrdersRepository> rocketRepositoryProvider;

  public VerifySmsCodeUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> rocketRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.rocketRepositoryProvider = rocketRepositoryProvider;
  }

  @Override
  public VerifySmsCodeUseCase get() {
    // Each call resolves all three providers and builds a new VerifySmsCodeUseCase; a swap of the
    // two Scheduler arguments would still compile, so their order matters.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), rocketRepositoryProvider.get());
  }

  public static VerifySmsCodeUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<OrdersRepository> rocketRepositoryProvider) {
    return new VerifySmsCodeUseCase_Factory(executorThreadProvider, uiThreadProvider, rocketRepositoryProvider);
  }

  public static VerifySmsCodeUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      OrdersRepository rocketRepository) {
    return new VerifySmsCodeUseCase(executorThread, uiThread, rocketRepository);
  }
}
