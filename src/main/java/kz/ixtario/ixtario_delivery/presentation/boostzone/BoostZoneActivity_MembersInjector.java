/*
 * Fills the presenter and exception-converter fields of a BoostZoneActivity from two providers.
 * The constructor or create stores the providers. injectMembers then pulls one value from each and
 * hands it to the static setters, which can also be called on their own.
 */
package kz.ixtario.ixtario_delivery.presentation.boostzone;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class BoostZoneActivity_MembersInjector implements MembersInjector<BoostZoneActivity> {
  private final Provider<BoostZonePresenter> boostZonePresenterProvider;

  private final Provider<ExceptionConverter> exceptionConverterProvider;

  public BoostZoneActivity_MembersInjector(Provider<BoostZonePresenter> boostZonePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    this.boostZonePresenterProvider = boostZonePresenterProvider;
    this.exceptionConverterProvider = exceptionConverterProvider;
  }

  public static MembersInjector<BoostZoneActivity> create(
      Provider<BoostZonePresenter> boostZonePresenterProvider,
      Provider<ExceptionConverter> exceptionConverterProvider) {
    return new BoostZoneActivity_MembersInjector(boostZonePresenterProvider, exceptionConverterProvider);
  }

  @Override
  public void injectMembers(BoostZoneActivity instance) {
    injectBoostZonePresenter(instance, boostZonePresenterProvider.get());
    injectExceptionConverter(instance, exceptionConverterProvider.get());
  }

  public static void injectBoostZonePresenter(BoostZoneActivity instance,
      BoostZonePresenter boostZonePresenter) {
    // This is a direct field write from the same package, so the activity's field cannot be
    // private.
    instance.boostZonePresenter = boostZonePresenter;
  }

  public static void injectExceptionConverter(BoostZoneActivity instance,
      ExceptionConverter exceptionConverter) {
    instance.exceptionConverter = exceptionConverter;
  }
}
