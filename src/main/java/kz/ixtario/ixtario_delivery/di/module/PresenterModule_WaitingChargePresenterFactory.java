/*
 * Provides a WaitingChargeContract.Presenter whose only dependency is the waiting-charge report
 * use case. get() resolves that use case from its provider, then the static waitingChargePresenter
 * asks the presenter module to build the presenter and guards against a null result. No instance
 * is kept, so each get() calls the module again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetWaitingChargeReportUseCase;
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeContract;

public final class PresenterModule_WaitingChargePresenterFactory implements Factory<WaitingChargeContract.Presenter> {
  private final PresenterModule module;

  /**
   * The use case is stored as a provider and obtained only inside get().
   */
  private final Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider;

  public PresenterModule_WaitingChargePresenterFactory(PresenterModule module,
      Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider) {
    this.module = module;
    this.getWaitingChargeReportUseCaseProvider = getWaitingChargeReportUseCaseProvider;
  }

  @Override
  public WaitingChargeContract.Presenter get() {
    // A null module or provider is not caught earlier and fails here with a NullPointerException.
    return waitingChargePresenter(module, getWaitingChargeReportUseCaseProvider.get());
  }

  public static PresenterModule_WaitingChargePresenterFactory create(PresenterModule module,
      Provider<GetWaitingChargeReportUseCase> getWaitingChargeReportUseCaseProvider) {
    return new PresenterModule_WaitingChargePresenterFactory(module, getWaitingChargeReportUseCaseProvider);
  }

  public static WaitingChargeContract.Presenter waitingChargePresenter(PresenterModule instance,
      GetWaitingChargeReportUseCase getWaitingChargeReportUseCase) {
    // A null result from the module method is turned into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.waitingChargePresenter(getWaitingChargeReportUseCase));
  }
}
