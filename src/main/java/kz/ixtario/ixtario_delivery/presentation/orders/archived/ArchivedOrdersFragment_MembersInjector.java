/*
 * Sets the three dependencies of an ArchivedOrdersFragment (presenter, exception converter and
 * metrics) from providers kept since construction. injectMembers reads each provider once and
 * routes the value through the public static setters, which simply write the fragment's fields.
 * The setters can also be called alone to replace a single dependency without touching the other
 * two.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class ArchivedOrdersFragment_MembersInjector implements MembersInjector<ArchivedOrdersFragment> {
  private final Provider<ArchivedOrdersContract.Presenter> archivedOrdersPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public ArchivedOrdersFragment_MembersInjector(
      Provider<ArchivedOrdersContract.Presenter> archivedOrdersPresenterProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider, 
      Provider<AppMetrica> appMetricaProvider) {
    this.archivedOrdersPresenterProvider = archivedOrdersPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  @Override
  public void injectMembers(ArchivedOrdersFragment instance) {
    // Fields are assigned in the order presenter, exception converter, metrics. If a provider
    // throws, the fields after it stay untouched while the earlier ones are already set.
    injectArchivedOrdersPresenter(instance, archivedOrdersPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<ArchivedOrdersFragment> create(
      Provider<ArchivedOrdersContract.Presenter> archivedOrdersPresenterProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider, 
      Provider<AppMetrica> appMetricaProvider) {
    return new ArchivedOrdersFragment_MembersInjector(archivedOrdersPresenterProvider, exceptionConverterProvider, appMetricaProvider);
  }

  public static void injectArchivedOrdersPresenter(
      ArchivedOrdersFragment instance,
      ArchivedOrdersContract.Presenter archivedOrdersPresenter) {
    // Overwrites the fragment's presenter field with no check, so calling it again keeps only the
    // last value given.
    instance.archivedOrdersPresenter = archivedOrdersPresenter;
  }

  public static void injectExceptionConverter(
      ArchivedOrdersFragment instance, ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  public static void injectAppMetrica(
      ArchivedOrdersFragment instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
