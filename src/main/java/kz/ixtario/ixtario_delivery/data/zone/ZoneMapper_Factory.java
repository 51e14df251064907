/*
 * Supplies ZoneMapper objects to Dagger. The factory has no dependencies, so create() returns one
 * shared, lazily built factory, while get() builds a new mapper on each call.
 */
package kz.ixtario.ixtario_delivery.data.zone;

import dagger.internal.Factory;

public final class ZoneMapper_Factory implements Factory<ZoneMapper> {
  @Override
  public ZoneMapper get() {
    return newInstance();
  }

  public static ZoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneMapper newInstance() {
    return new ZoneMapper();
  }

  private static final class InstanceHolder {
    private static final ZoneMapper_Factory INSTANCE = new ZoneMapper_Factory();
  }
}
