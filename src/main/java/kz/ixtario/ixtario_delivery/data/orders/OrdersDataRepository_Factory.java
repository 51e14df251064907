/*
 * Supplies OrdersDataRepository objects from an Api and an OrdersMapper held as providers; create
 * wraps the providers, get resolves them and passes them to newInstance, which calls the
 * constructor.
 */
package kz.ixtario.ixtario_delivery.data.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class OrdersDataRepository_Factory implements Factory<OrdersDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<OrdersMapper> ordersMapperProvider;

  public OrdersDataRepository_Factory(Provider<Api> apiProvider,
      Provider<OrdersMapper> ordersMapperProvider) {
    this.apiProvider = apiProvider;
    this.ordersMapperProvider = ordersMapperProvider;
  }

  @Override
  public OrdersDataRepository get() {
    // Providers are asked again on every call, so each call returns a separate repository even
    // when the providers return the same Api and mapper.
    return newInstance(apiProvider.get(), ordersMapperProvider.get());
  }

  public static OrdersDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<OrdersMapper> ordersMapperProvider) {
    return new OrdersDataRepository_Factory(apiProvider, ordersMapperProvider);
  }

  public static OrdersDataRepository newInstance(Api api, OrdersMapper ordersMapper) {
    return new OrdersDataRepository(api, ordersMapper);
  }
}
