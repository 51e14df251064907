/*
 * Sets the routeDecoder field of a RouteActivity from a Dagger provider held since construction.
 * The static injectRouteDecoder does the same assignment with a decoder the caller supplies.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<RouteDecoder> routeDecoderProvider;

  public RouteActivity_MembersInjector(Provider<RouteDecoder> routeDecoderProvider) {
    this.routeDecoderProvider = routeDecoderProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<RouteDecoder> routeDecoderProvider) {
    return new RouteActivity_MembersInjector(routeDecoderProvider);
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    // Calling injectMembers again on the same activity overwrites the field with whatever the
    // provider returns at that moment.
    injectRouteDecoder(instance, routeDecoderProvider.get());
  }

  public static void injectRouteDecoder(RouteActivity instance, RouteDecoder routeDecoder) {
    instance.routeDecoder = routeDecoder;
  }
}
