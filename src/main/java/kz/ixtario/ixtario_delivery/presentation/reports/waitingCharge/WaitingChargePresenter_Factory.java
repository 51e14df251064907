/*
 * Builds WaitingChargePresenter objects for Dagger from a provider of the waiting-charge report
 * use case.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetWaitingChargeReportUseCase;

public final class WaitingChargePresenter_Factory implements Factory<WaitingChargePresenter> {
  private final Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider;

  public WaitingChargePresenter_Factory(
      Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider) {
    this.getWaitingChargeReportUseCaseProvider = getWaitingChargeReportUseCaseProvider;
  }

  @Override
  public WaitingChargePresenter get() {
    // Each call fetches a use case and constructs a fresh presenter. The factory stores no
    // presenter, so any reuse is decided by scoping elsewhere.
    return newInstance(getWaitingChargeReportUseCaseProvider.get());
  }

  public static WaitingChargePresenter_Factory create(
      Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider) {
    return new WaitingChargePresenter_Factory(getWaitingChargeReportUseCaseProvider);
  }

  /**
   * Takes a ready use case and calls the presenter constructor without touching the provider.
   */
  public static WaitingChargePresenter newInstance(
      GetWaitingChargeReportUseCase getWaitingChargeReportUseCase) {
    return new WaitingChargePresenter(getWaitingChargeReportUseCase);
  }
}
