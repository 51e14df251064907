/*
 * Supplies ReportMapper objects, which need no dependencies; create returns a single shared
 * factory, and get builds a fresh mapper on every call.
 */
package kz.ixtario.ixtario_delivery.data.reports;

import dagger.internal.Factory;

public final class ReportMapper_Factory implements Factory<ReportMapper> {
  @Override
  public ReportMapper get() {
    return newInstance();
  }

  public static ReportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportMapper newInstance() {
    return new ReportMapper();
  }

  private static final class InstanceHolder {
    private static final ReportMapper_Factory INSTANCE = new ReportMapper_Factory();
  }
}
