/*
 * Supplies GetOrderDetailsUseCase instances to Dagger from providers of two Schedulers and an
 * OrdersRepository. get pulls one value from each provider and hands them to newInstance, which is
 * the only constructor call, so it must track the constructor's parameter list.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class GetOrderDetailsUseCase_Factory implements Factory<GetOrderDetailsUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrderDetailsUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrderDetailsUseCase get() {
    // No caching happens here: each call yields a new GetOrderDetailsUseCase, and an exception
    // thrown by any provider's get propagates to the caller.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), ordersRepositoryProvider.get());
  }

  public static GetOrderDetailsUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrderDetailsUseCase_Factory(executorThreadProvider, uiThreadProvider, ordersRepositoryProvider);
  }

  public static GetOrderDetailsUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      OrdersRepository ordersRepository) {
    return new GetOrderDetailsUseCase(executorThread, uiThread, ordersRepository);
  }
}
