/*
 * Supplies BalanceDataRepository objects by resolving an Api and a PaymentDetailMapper from
 * providers and passing them to the constructor through newInstance.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class BalanceDataRepository_Factory implements Factory<BalanceDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<PaymentDetailMapper> paymentDetailMapperProvider;

  public BalanceDataRepository_Factory(Provider<Api> apiProvider,
      Provider<PaymentDetailMapper> paymentDetailMapperProvider) {
    this.apiProvider = apiProvider;
    this.paymentDetailMapperProvider = paymentDetailMapperProvider;
  }

  @Override
  public BalanceDataRepository get() {
    // Argument order matches the constructor, Api first and then the mapper; each call builds a
    // new repository from freshly resolved providers.
    return newInstance(apiProvider.get(), paymentDetailMapperProvider.get());
  }

  public static BalanceDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<PaymentDetailMapper> paymentDetailMapperProvider) {
    return new BalanceDataRepository_Factory(apiProvider, paymentDetailMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static BalanceDataRepository newInstance(Api api,
      PaymentDetailMapper paymentDetailMapper) {
    return new BalanceDataRepository(api, paymentDetailMapper);
  }
}
