/*
 * Supplies ScheduleMapper objects, which need no dependencies; create returns one shared factory
 * held in a lazily initialized holder, while get makes a new mapper on each call.
 */
package kz.ixtario.ixtario_delivery.data.schedule;

import dagger.internal.Factory;

public final class ScheduleMapper_Factory implements Factory<ScheduleMapper> {
  @Override
  public ScheduleMapper get() {
    return newInstance();
  }

  public static ScheduleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleMapper newInstance() {
    return new ScheduleMapper();
  }

  private static final class InstanceHolder {
    private static final ScheduleMapper_Factory INSTANCE = new ScheduleMapper_Factory();
  }
}
