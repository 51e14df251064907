/*
 * Builds DeliveredOrdersPresenter objects for Dagger, taking the report use case from a provider
 * that is held for the factory's lifetime.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetDeliveredOrdersReportUseCase;

public final class DeliveredOrdersPresenter_Factory implements Factory<DeliveredOrdersPresenter> {
  private final Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider;

  public DeliveredOrdersPresenter_Factory(
      Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider) {
    this.getDeliveredOrdersReportUseCaseProvider = getDeliveredOrdersReportUseCaseProvider;
  }

  @Override
  public DeliveredOrdersPresenter get() {
    // Every get call fetches a use case and constructs a new presenter. The factory keeps no
    // presenter itself, so any reuse must come from scoping outside it.
    return newInstance(getDeliveredOrdersReportUseCaseProvider.get());
  }

  public static DeliveredOrdersPresenter_Factory create(
      Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider) {
    return new DeliveredOrdersPresenter_Factory(getDeliveredOrdersReportUseCaseProvider);
  }

  /**
   * Skips the provider and takes a use case the caller already has, then calls the presenter
   * constructor with it directly.
   */
  public static DeliveredOrdersPresenter newInstance(
      GetDeliveredOrdersReportUseCase getDeliveredOrdersReportUseCase) {
    return new DeliveredOrdersPresenter(getDeliveredOrdersReportUseCase);
  }
}
