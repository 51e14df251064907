/*
 * Fills three fields of a HubsActivity from Dagger providers: presenter, exception converter and
 * AppMetrica. The constructor or create keeps the providers. injectMembers fetches one value from
 * each and writes it through a static setter, in that fixed order. The setters assign the
 * activity's fields directly and can be used alone with values the caller already has.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.hubs;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class HubsActivity_MembersInjector implements MembersInjector<HubsActivity> {
  private final Provider<HubsContract.Presenter> hubsPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  public HubsActivity_MembersInjector(Provider<HubsContract.Presenter> hubsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.hubsPresenterProvider = hubsPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  public static MembersInjector<HubsActivity> create(
      Provider<HubsContract.Presenter> hubsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new HubsActivity_MembersInjector(hubsPresenterProvider, exceptionConverterProvider, appMetricaProvider);
  }

  @Override
  public void injectMembers(HubsActivity instance) {
    // Each provider is queried once per injection. If a lookup throws, the assignments after it in
    // this sequence do not run, so the fields after it stay unset.
    injectHubsPresenter(instance, hubsPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  public static void injectHubsPresenter(HubsActivity instance,
      HubsContract.Presenter hubsPresenter) {
    instance.hubsPresenter = hubsPresenter;
  }

  public static void injectExceptionConverter(HubsActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  /**
   * Writes the AppMetrica field last. This setter needs nothing from the other two fields.
   */
  public static void injectAppMetrica(HubsActivity instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
