/*
 * Fills four fields of an ActiveOrdersFragment from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then pulls a value from each provider and
 * hands it to a matching static setter. The static inject methods write straight into the
 * fragment's fields, so they can also be called on their own, and those fields must be reachable
 * from this package.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.AppSoundManager;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class ActiveOrdersFragment_MembersInjector implements MembersInjector<ActiveOrdersFragment> {
  private final Provider<ActiveOrdersContract.Presenter> activeOrdersPresenterProvider;

  private final Provider<AppSoundManager> appSoundManagerProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public ActiveOrdersFragment_MembersInjector(
      Provider<ActiveOrdersContract.Presenter> activeOrdersPresenterProvider, 
      Provider<AppSoundManager> appSoundManagerProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider, 
      Provider<AppMetrica> appMetricaProvider) {
    this.activeOrdersPresenterProvider = activeOrdersPresenterProvider;
    this.appSoundManagerProvider = appSoundManagerProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  @Override
  public void injectMembers(ActiveOrdersFragment instance) {
    // Each provider is asked once per injectMembers call, in the order presenter, sound manager,
    // exception converter, metrics. Whether the same instance comes back on every call depends on
    // how the provider is scoped, not on this class.
    injectActiveOrdersPresenter(instance, activeOrdersPresenterProvider.get());
    injectAppSoundManager(instance, appSoundManagerProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It keeps no shared state, so each
   * call returns a separate injector over the given providers.
   */
  public static MembersInjector<ActiveOrdersFragment> create(
      Provider<ActiveOrdersContract.Presenter> activeOrdersPresenterProvider, 
      Provider<AppSoundManager> appSoundManagerProvider, 
      Provider<ExceptionConverter> exceptionConverterProvider, 
      Provider<AppMetrica> appMetricaProvider) {
    return new ActiveOrdersFragment_MembersInjector(activeOrdersPresenterProvider, appSoundManagerProvider, exceptionConverterProvider, appMetricaProvider);
  }

  public static void injectActiveOrdersPresenter(
      ActiveOrdersFragment instance, ActiveOrdersContract.Presenter activeOrdersPresenter) {
    // Plain field assignment with no null check, so whatever the caller passes, including null,
    // replaces the fragment's current presenter.
    instance.activeOrdersPresenter = activeOrdersPresenter;
  }

  public static void injectAppSoundManager(
      ActiveOrdersFragment instance, AppSoundManager appSoundManager) {
    instance.appSoundManager = appSoundManager;
  }

  public static void injectExceptionConverter(
      ActiveOrdersFragment instance, ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  public static void injectAppMetrica(
      ActiveOrdersFragment instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
