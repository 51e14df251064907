/*
 * A single factory, reached through create, supplies ExceptionConverter objects; get builds a new
 * converter on each call.
 */
package kz.ixtario.ixtario_delivery.presentation.base;

import dagger.internal.Factory;

public final class ExceptionConverter_Factory implements Factory<ExceptionConverter> {
  @Override
  public ExceptionConverter get() {
    return newInstance();
  }

  public static ExceptionConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionConverter newInstance() {
    return new ExceptionConverter();
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared factory is built once,
   * even when first calls happen concurrently.
   */
  private static final class InstanceHolder {
    private static final ExceptionConverter_Factory INSTANCE = new ExceptionConverter_Factory();
  }
}
