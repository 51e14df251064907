/*
 * Fills the presenter and exception-converter fields of a ReportsFragment from two Dagger
 * providers kept since construction. injectMembers fetches one value per provider and writes it
 * through the matching static setter. The setters assign the fragment's fields directly and can
 * also be called with objects the caller already has.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.general;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ReportsContract.Presenter> reportsPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public ReportsFragment_MembersInjector(
      Provider<ReportsContract.Presenter> reportsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.reportsPresenterProvider = reportsPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ReportsContract.Presenter> reportsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new ReportsFragment_MembersInjector(reportsPresenterProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The presenter is set before the converter. Both fields are written during this call, and
    // each call asks the providers anew, which can replace values from an earlier injection.
    injectReportsPresenter(instance, reportsPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectReportsPresenter(ReportsFragment instance,
      ReportsContract.Presenter reportsPresenter) {
    instance.reportsPresenter = reportsPresenter;
  }

  public static void injectExceptionConverter(ReportsFragment instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
