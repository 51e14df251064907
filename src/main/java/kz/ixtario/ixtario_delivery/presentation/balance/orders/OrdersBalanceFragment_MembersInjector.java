/*
 * Fills an OrdersBalanceFragment's presenter and AppMetrica fields from two providers kept since
 * construction. injectMembers takes one value from each provider in turn and writes it through a
 * static setter. Each setter assigns the field directly, so those fields must be visible within
 * this package.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;

public final class OrdersBalanceFragment_MembersInjector implements MembersInjector<OrdersBalanceFragment> {
  private final Provider<OrdersBalancePresenter> ordersBalancePresenterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public OrdersBalanceFragment_MembersInjector(
      Provider<OrdersBalancePresenter> ordersBalancePresenterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.ordersBalancePresenterProvider = ordersBalancePresenterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  public static MembersInjector<OrdersBalanceFragment> create(
      Provider<OrdersBalancePresenter> ordersBalancePresenterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new OrdersBalanceFragment_MembersInjector(ordersBalancePresenterProvider, appMetricaProvider);
  }

  @Override
  public void injectMembers(OrdersBalanceFragment instance) {
    // The presenter is set first, then AppMetrica. If the presenter provider throws, neither field
    // is written.
    injectOrdersBalancePresenter(instance, ordersBalancePresenterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  public static void injectOrdersBalancePresenter(OrdersBalanceFragment instance,
      OrdersBalancePresenter ordersBalancePresenter) {
    instance.ordersBalancePresenter = ordersBalancePresenter;
  }

  /**
   * Can be called on its own, for example to put a different AppMetrica into a fragment.
   */
  public static void injectAppMetrica(OrdersBalanceFragment instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
