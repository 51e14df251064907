/*
 * Injects an OrderDetailsActivity with its presenter and its exception converter. The two
 * providers are stored by the constructor or by create. injectMembers resolves each provider once
 * and assigns the value through the static setters, which write the activity's fields directly.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // The presenter is assigned before the exception converter, so if the converter provider
    // throws, the activity is left with only its presenter set.
    injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new OrderDetailsActivity_MembersInjector(orderDetailsPresenterProvider, exceptionConverterProvider);
  }

  public static void injectOrderDetailsPresenter(
      OrderDetailsActivity instance,
      OrderDetailsContract.Presenter orderDetailsPresenter) {
    instance.orderDetailsPresenter = orderDetailsPresenter;
  }

  /**
   * Overwrites any earlier value with no check, so calling it twice keeps the last converter.
   */
  public static void injectExceptionConverter(
      OrderDetailsActivity instance, ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
