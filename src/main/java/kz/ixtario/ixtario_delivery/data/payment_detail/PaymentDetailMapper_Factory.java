/*
 * Supplies PaymentDetailMapper objects, which take no constructor arguments, through one shared
 * factory.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail;

import dagger.internal.Factory;

public final class PaymentDetailMapper_Factory implements Factory<PaymentDetailMapper> {
  @Override
  public PaymentDetailMapper get() {
    return newInstance();
  }

  public static PaymentDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDetailMapper newInstance() {
    return new PaymentDetailMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE; class
   * initialization runs once, so create returns the same factory every time.
   */
  private static final class InstanceHolder {
    private static final PaymentDetailMapper_Factory INSTANCE = new PaymentDetailMapper_Factory();
  }
}
