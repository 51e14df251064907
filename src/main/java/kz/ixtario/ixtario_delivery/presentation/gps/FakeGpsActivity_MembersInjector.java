/*
 * Fills three fields of a FakeGpsActivity: the fake-GPS presenter, the exception converter and
 * AppMetrica. The constructor or create keeps the three providers. injectMembers takes one value
 * from each and passes it to the matching static setter. The setters write package-visible fields
 * directly, and each can be used on its own to set a single field.
 */
package kz.ixtario.ixtario_delivery.presentation.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class FakeGpsActivity_MembersInjector implements MembersInjector<FakeGpsActivity> {
  private final Provider<FakeGpsContract.Presenter> fakeGpsPresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  /**
   * Providers are kept, not resolved, so the activity's dependencies are only obtained when
   * injectMembers runs.
   */
  public FakeGpsActivity_MembersInjector(
      Provider<FakeGpsContract.Presenter> fakeGpsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    this.fakeGpsPresenterProvider = fakeGpsPresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  public static MembersInjector<FakeGpsActivity> create(
      Provider<FakeGpsContract.Presenter> fakeGpsPresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider,
      Provider<AppMetrica> appMetricaProvider) {
    return new FakeGpsActivity_MembersInjector(fakeGpsPresenterProvider, exceptionConverterProvider, appMetricaProvider);
  }

  @Override
  public void injectMembers(FakeGpsActivity instance) {
    injectFakeGpsPresenter(instance, fakeGpsPresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
  }

  public static void injectFakeGpsPresenter(FakeGpsActivity instance,
      FakeGpsContract.Presenter fakeGpsPresenter) {
    // The presenter is stored by its contract interface type, not as a concrete class.
    instance.fakeGpsPresenter = fakeGpsPresenter;
  }

  public static void injectExceptionConverter(FakeGpsActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }

  public static void injectAppMetrica(FakeGpsActivity instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }
}
