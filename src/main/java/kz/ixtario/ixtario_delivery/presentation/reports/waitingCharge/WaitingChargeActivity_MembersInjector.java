/*
 * Fills the presenter and exception-converter fields of a WaitingChargeActivity from two Dagger
 * providers held since construction. injectMembers takes one value from each provider and writes
 * it through the matching static setter, presenter first. Those setters assign the activity's
 * fields directly, so they work on their own with values the caller supplies.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class WaitingChargeActivity_MembersInjector implements MembersInjector<WaitingChargeActivity> {
  private final Provider<WaitingChargeContract.Presenter> waitingChargePresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public WaitingChargeActivity_MembersInjector(
      Provider<WaitingChargeContract.Presenter> waitingChargePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.waitingChargePresenterProvider = waitingChargePresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<WaitingChargeActivity> create(
      Provider<WaitingChargeContract.Presenter> waitingChargePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new WaitingChargeActivity_MembersInjector(waitingChargePresenterProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(WaitingChargeActivity instance) {
    // Both provider lookups happen on each injection. A provider that throws leaves the fields
    // after it unset, because the assignments run one after another.
    injectWaitingChargePresenter(instance, waitingChargePresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectWaitingChargePresenter(WaitingChargeActivity instance,
      WaitingChargeContract.Presenter waitingChargePresenter) {
    instance.waitingChargePresenter = waitingChargePresenter;
  }

  public static void injectExceptionConverter(WaitingChargeActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
