/*
 * Fills the two injectable fields of an AccountFragment, its account presenter and its exception
 * converter, from providers held since construction. Each injectMembers call asks each provider
 * once and hands the result to a static setter, so the fields hold whatever the providers return
 * at that moment. The static setters can also be called directly with ready instances.
 */
package kz.ixtario.ixtario_delivery.presentation.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountContract.Presenter> accountPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public AccountFragment_MembersInjector(Provider<AccountContract.Presenter> accountPresenterProvider, Provider<ExceptionConverter> exceptionConverterProvider) {
    this.accountPresenterProvider = accountPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<AccountContract.Presenter> accountPresenterProvider, Provider<ExceptionConverter> exceptionConverterProvider) {
    return new AccountFragment_MembersInjector(accountPresenterProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The presenter is assigned before the converter; neither setter reads the other field, so the
    // order does not change the result.
    injectAccountPresenter(instance, accountPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectAccountPresenter(AccountFragment instance,
      AccountContract.Presenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }

  public static void injectExceptionConverter(AccountFragment instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
