/*
 * Wires a BalanceFragment's balance presenter, exception converter and metrics object from three
 * providers passed at construction. injectMembers asks each provider once per call and writes each
 * result straight into the fragment field through a matching static setter. Calling it again
 * replaces all three fields with whatever the providers return then. The setters are public and
 * static, so a caller can set a single field with an instance it already holds.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<BalanceContract.Presenter> balancePresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public BalanceFragment_MembersInjector(Provider<BalanceContract.Presenter> balancePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.balancePresenterProvider = balancePresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<BalanceContract.Presenter> balancePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new BalanceFragment_MembersInjector(balancePresenterProvider, exceptionConverterProvider, appMetricaProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // Order is presenter, converter, then metrics; a failure from an earlier provider stops the
    // later fields from being set.
    injectBalancePresenter(instance, balancePresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  public static void injectBalancePresenter(BalanceFragment instance,
      BalanceContract.Presenter balancePresenter) {
    instance.balancePresenter = balancePresenter;
  }

  public static void injectExceptionConverter(BalanceFragment instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  /**
   * Stores the given AppMetrica value unchanged, including null.
   */
  public static void injectAppMetrica(BalanceFragment instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
