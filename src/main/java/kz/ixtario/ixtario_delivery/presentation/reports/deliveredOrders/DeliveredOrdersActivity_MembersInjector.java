/*
 * Fills the presenter and exception-converter fields of a DeliveredOrdersActivity from two Dagger
 * providers. The constructor or create keeps the providers. injectMembers then takes one value
 * from each provider and passes it to the matching static setter, presenter first and converter
 * second. The static setters assign the activity's fields directly, so a caller holding ready
 * objects can use them without going through the providers.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class DeliveredOrdersActivity_MembersInjector implements MembersInjector<DeliveredOrdersActivity> {
  private final Provider<DeliveredOrdersContract.Presenter> deliveredOrdersPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public DeliveredOrdersActivity_MembersInjector(
      Provider<DeliveredOrdersContract.Presenter> deliveredOrdersPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.deliveredOrdersPresenterProvider = deliveredOrdersPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<DeliveredOrdersActivity> create(
      Provider<DeliveredOrdersContract.Presenter> deliveredOrdersPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new DeliveredOrdersActivity_MembersInjector(deliveredOrdersPresenterProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(DeliveredOrdersActivity instance) {
    // Each injection asks the providers again, so whether the activity shares a presenter with
    // other screens depends on how that provider was bound, not on this class.
    injectDeliveredOrdersPresenter(instance, deliveredOrdersPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectDeliveredOrdersPresenter(DeliveredOrdersActivity instance,
      DeliveredOrdersContract.Presenter deliveredOrdersPresenter) {
    instance.deliveredOrdersPresenter = deliveredOrdersPresenter;
  }

  public static void injectExceptionConverter(DeliveredOrdersActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
