/*
 * Supplies UpdateActiveOrderStateUseCase instances to Dagger from providers of two Schedulers and
 * an OrdersRepository. create builds the factory around the providers, get resolves them on demand
 * and newInstance calls the constructor.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class UpdateActiveOrderStateUseCase_Factory implements Factory<UpdateActiveOrderStateUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Storing providers rather than values defers building the schedulers and repository until get.
   */
  public UpdateActiveOrderStateUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public UpdateActiveOrderStateUseCase get() {
    // Every call resolves each provider and makes a new use case; the executor and UI schedulers
    // are told apart only by argument position, as both are Scheduler.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), ordersRepositoryProvider.get());
  }

  public static UpdateActiveOrderStateUseCase_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new UpdateActiveOrderStateUseCase_Factory(executorThreadProvider, uiThreadProvider, ordersRepositoryProvider);
  }

  /**
   * Can be called directly with ready values instead of providers; nothing is checked here before
   * the constructor runs.
   */
  public static UpdateActiveOrderStateUseCase newInstance(Scheduler executorThread,
      Scheduler uiThread, OrdersRepository ordersRepository) {
    return new UpdateActiveOrderStateUseCase(executorThread, uiThread, ordersRepository);
  }
}
