/*
 * Supplies OrdersMapper objects with no dependencies; create always returns the same factory,
 * while each get or newInstance call makes a new mapper.
 */
package kz.ixtario.ixtario_delivery.data.orders;

import dagger.internal.Factory;

public final class OrdersMapper_Factory implements Factory<OrdersMapper> {
  @Override
  public OrdersMapper get() {
    return newInstance();
  }

  public static OrdersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersMapper newInstance() {
    return new OrdersMapper();
  }

  private static final class InstanceHolder {
    private static final OrdersMapper_Factory INSTANCE = new OrdersMapper_Factory();
  }
}
