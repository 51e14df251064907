/*
 * Fills four fields of a MainActivity: the main presenter, the sound manager, AppMetrica and the
 * exception converter. The four providers are stored at construction and only resolved inside
 * injectMembers, which passes each value to its own static setter. Each setter writes a field
 * directly, so those fields cannot be private, and each can be called on its own to replace a
 * single dependency.
 */
package kz.ixtario.ixtario_delivery.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.AppSoundManager;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter> mainPresenterProvider;

  private final Provider<AppSoundManager> appSoundManagerProvider;

  private final Provider<AppMetrica> appMetricaProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  /**
   * Parameter order here and in create is presenter, sound manager, AppMetrica, converter,
   * matching the order of assignment in injectMembers.
   */
  public MainActivity_MembersInjector(Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<AppSoundManager> appSoundManagerProvider, Provider<AppMetrica> appMetricaProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.appSoundManagerProvider = appSoundManagerProvider;
    this.appMetricaProvider = appMetricaProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<AppSoundManager> appSoundManagerProvider,
      Provider<AppMetrica> appMetricaProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider, appSoundManagerProvider, appMetricaProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectAppSoundManager(instance, appSoundManagerProvider.get());
    injectAppMetrica(instance, appMetricaProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectMainPresenter(MainActivity instance,
      MainContract.Presenter mainPresenter) {
    // The presenter is held as the MainContract interface, so the activity sees only that
    // contract.
    instance.mainPresenter = mainPresenter;
  }

  public static void injectAppSoundManager(MainActivity instance,
      AppSoundManager appSoundManager) {
    instance.appSoundManager = appSoundManager;
  }

  public static void injectAppMetrica(MainActivity instance, AppMetrica appMetrica) {
    instance.appMetrica = appMetrica;
  }

  public static void injectExceptionConverter(MainActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
