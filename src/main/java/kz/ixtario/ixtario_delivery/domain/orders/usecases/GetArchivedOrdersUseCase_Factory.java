/*
 * Supplies GetArchivedOrdersUseCase instances to Dagger from providers of two Schedulers and an
 * OrdersRepository. create wraps the providers, get resolves them and newInstance constructs the
 * object.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class GetArchivedOrdersUseCase_Factory implements Factory<GetArchivedOrdersUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetArchivedOrdersUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetArchivedOrdersUseCase get() {
    // Providers are resolved left to right (executor, UI, repository), and a new object is
    // returned on every call.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), ordersRepositoryProvider.get());
  }

  public static GetArchivedOrdersUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetArchivedOrdersUseCase_Factory(executorThreadProvider, uiThreadProvider, ordersRepositoryProvider);
  }

  /**
   * Arguments pass to the constructor in the same order; because both are Scheduler, the compiler
   * cannot catch a swap of executorThread and uiThread.
   */
  public static GetArchivedOrdersUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      OrdersRepository ordersRepository) {
    return new GetArchivedOrdersUseCase(executorThread, uiThread, ordersRepository);
  }
}
