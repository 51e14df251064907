/*
 * Assigns an AuthActivity's auth presenter, exception converter and metrics object from three
 * providers captured at construction. Each injectMembers call asks every provider once and stores
 * the result through a static setter. Each setter writes the field directly, so those fields
 * cannot be private. The static setters let a caller inject one field with an instance it already
 * holds.
 */
package kz.ixtario.ixtario_delivery.presentation.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthContract.Presenter> authPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public AuthActivity_MembersInjector(Provider<AuthContract.Presenter> authPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.authPresenterProvider = authPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<AuthContract.Presenter> authPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new AuthActivity_MembersInjector(authPresenterProvider, exceptionConverterProvider, appMetricaProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Fields are set in the order presenter, converter, then metrics; a provider that throws
    // leaves the later fields unset on this instance.
    injectAuthPresenter(instance, authPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  public static void injectAuthPresenter(AuthActivity instance,
      AuthContract.Presenter authPresenter) {
    instance.authPresenter = authPresenter;
  }

  public static void injectExceptionConverter(AuthActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  public static void injectAppMetrica(AuthActivity instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
