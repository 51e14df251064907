/*
 * Hands out new RouteDecoder objects to Dagger. Because the factory needs no dependencies, create
 * returns one shared factory object instead of making a new one.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route;

import dagger.internal.Factory;

public final class RouteDecoder_Factory implements Factory<RouteDecoder> {
  @Override
  public RouteDecoder get() {
    return newInstance();
  }

  public static RouteDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteDecoder newInstance() {
    return new RouteDecoder();
  }

  /**
   * The holder class is initialised only on the first create call, and JVM class initialisation
   * runs once, so INSTANCE is built a single time even across threads.
   */
  private static final class InstanceHolder {
    private static final RouteDecoder_Factory INSTANCE = new RouteDecoder_Factory();
  }
}
