/*
 * Fills the presenter and route decoder fields of an OrderDetailBalanceFragment from two providers
 * that are held since construction. injectMembers takes one value from each provider and passes it
 * to a static setter. Each setter writes the field directly, so both fields must be visible within
 * this package. The static setters can also be called on their own to place a chosen value into a
 * fragment.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteDecoder;

public final class OrderDetailBalanceFragment_MembersInjector implements MembersInjector<OrderDetailBalanceFragment> {
  private final Provider<OrderDetailBalancePresenter> presenterProvider;

  private final Provider<RouteDecoder> routeDecoderProvider;

  public OrderDetailBalanceFragment_MembersInjector(
      Provider<OrderDetailBalancePresenter> presenterProvider,
      Provider<RouteDecoder> routeDecoderProvider) {
    this.presenterProvider = presenterProvider;
    this.routeDecoderProvider = routeDecoderProvider;
  }

  public static MembersInjector<OrderDetailBalanceFragment> create(
      Provider<OrderDetailBalancePresenter> presenterProvider,
      Provider<RouteDecoder> routeDecoderProvider) {
    return new OrderDetailBalanceFragment_MembersInjector(presenterProvider, routeDecoderProvider);
  }

  @Override
  public void injectMembers(OrderDetailBalanceFragment instance) {
    // The presenter is fetched and assigned before the route decoder. If the presenter provider
    // throws, neither field is written.
    injectPresenter(instance, presenterProvider.get());
    injectRouteDecoder(instance, routeDecoderProvider.get());
  }

  public static void injectPresenter(OrderDetailBalanceFragment instance,
      OrderDetailBalancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouteDecoder(OrderDetailBalanceFragment instance,
      RouteDecoder routeDecoder) {
    instance.routeDecoder = routeDecoder;
  }
}
