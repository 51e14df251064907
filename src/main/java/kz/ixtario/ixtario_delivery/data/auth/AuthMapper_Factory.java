/*
 * Supplies AuthMapper objects, which need no dependencies; create hands out one shared factory
 * while get builds a new mapper on each call.
 */
package kz.ixtario.ixtario_delivery.data.auth;

import dagger.internal.Factory;

public final class AuthMapper_Factory implements Factory<AuthMapper> {
  @Override
  public AuthMapper get() {
    return newInstance();
  }

  public static AuthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMapper newInstance() {
    return new AuthMapper();
  }

  private static final class InstanceHolder {
    private static final AuthMapper_Factory INSTANCE = new AuthMapper_Factory();
  }
}
