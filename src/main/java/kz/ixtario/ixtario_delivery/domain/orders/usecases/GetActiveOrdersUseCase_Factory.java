/*
 * Supplies GetActiveOrdersUseCase instances to Dagger from providers of a background Scheduler, a
 * UI Scheduler and an OrdersRepository. create wraps the providers, get resolves them and
 * newInstance calls the constructor.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class GetActiveOrdersUseCase_Factory implements Factory<GetActiveOrdersUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public GetActiveOrdersUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    // Each call resolves all three providers and returns a new use case; whether it shares the
    // OrdersRepository with other objects depends on that provider's scoping.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), ordersRepositoryProvider.get());
  }

  public static GetActiveOrdersUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetActiveOrdersUseCase_Factory(executorThreadProvider, uiThreadProvider, ordersRepositoryProvider);
  }

  public static GetActiveOrdersUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      OrdersRepository ordersRepository) {
    return new GetActiveOrdersUseCase(executorThread, uiThread, ordersRepository);
  }
}
