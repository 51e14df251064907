/*
 * Supplies the delivered-orders presenter from a single dependency. get() takes a
 * GetDeliveredOrdersReportUseCase from its provider and passes it through the static helper to the
 * module's deliveredOrdersPresenter, rejecting a null result.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetDeliveredOrdersReportUseCase;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersContract;

public final class PresenterModule_DeliveredOrdersPresenterFactory implements Factory<DeliveredOrdersContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider;

  /**
   * Stores the module and provider without calling either, so the report use case is not created
   * until get() runs.
   */
  public PresenterModule_DeliveredOrdersPresenterFactory(PresenterModule module,
      Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider) {
    this.module = module;
    this.getDeliveredOrdersReportUseCaseProvider = getDeliveredOrdersReportUseCaseProvider;
  }

  @Override
  public DeliveredOrdersContract.Presenter get() {
    return deliveredOrdersPresenter(module, getDeliveredOrdersReportUseCaseProvider.get());
  }

  public static PresenterModule_DeliveredOrdersPresenterFactory create(PresenterModule module,
      Provider<GetDeliveredOrdersReportUseCase> getDeliveredOrdersReportUseCaseProvider) {
    return new PresenterModule_DeliveredOrdersPresenterFactory(module, getDeliveredOrdersReportUseCaseProvider);
  }

  public static DeliveredOrdersContract.Presenter deliveredOrdersPresenter(PresenterModule instance,
      GetDeliveredOrdersReportUseCase getDeliveredOrdersReportUseCase) {
    // A null return from the module method raises NullPointerException here. A non-null presenter
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.deliveredOrdersPresenter(getDeliveredOrdersReportUseCase));
  }
}
