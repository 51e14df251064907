/*
 * Turns an OrdersDataRepository into the OrdersRepository seen by the domain layer by calling the
 * repository module's ordersRepository method. get() resolves the data repository, and the static
 * ordersRepository runs the module method and throws on a null result. Every get() calls the
 * module again, because this class keeps no instance.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.orders.OrdersDataRepository;
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;

public final class RepositoryModule_OrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final RepositoryModule module;

  private final Provider<OrdersDataRepository> repositoryProvider;

  public RepositoryModule_OrdersRepositoryFactory(RepositoryModule module,
      Provider<OrdersDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrdersRepository get() {
    // The provider is resolved again on each call; this class adds no sharing of its own.
    return ordersRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_OrdersRepositoryFactory create(RepositoryModule module,
      Provider<OrdersDataRepository> repositoryProvider) {
    // Forwards to the constructor and performs no null checks.
    return new RepositoryModule_OrdersRepositoryFactory(module, repositoryProvider);
  }

  public static OrdersRepository ordersRepository(RepositoryModule instance,
      OrdersDataRepository repository) {
    // Returns the module's repository unchanged if it is non-null; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ordersRepository(repository));
  }
}
