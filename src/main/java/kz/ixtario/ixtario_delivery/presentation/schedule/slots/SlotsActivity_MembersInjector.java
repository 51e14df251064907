/*
 * Sets the presenter, exception-converter and metrics fields of a SlotsActivity from three
 * providers supplied at construction. injectMembers fetches one value per provider and assigns it
 * through the static inject helpers. Those helpers write the activity's fields directly and can
 * also be called alone for a single field.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class SlotsActivity_MembersInjector implements MembersInjector<SlotsActivity> {
    private final Provider<SlotsContract.Presenter> slotsPresenterProvider;

    private final Provider<ExceptionConverter> exceptionConverterProvider;

    private final Provider<AppMetrica> appMetricaProvider;

    public SlotsActivity_MembersInjector(
            Provider<SlotsContract.Presenter> slotsPresenterProvider,
            Provider<ExceptionConverter> exceptionConverterProvider, Provider<AppMetrica> appMetricaProvider) {
        this.slotsPresenterProvider = slotsPresenterProvider;
        this.exceptionConverterProvider = exceptionConverterProvider;
        this.appMetricaProvider = appMetricaProvider;
    }

    /**
     * Stores the providers only; none is called until injectMembers runs.
     */
    public static MembersInjector<SlotsActivity> create(
            Provider<SlotsContract.Presenter> slotsPresenterProvider,
            Provider<ExceptionConverter> exceptionConverterProvider, Provider<AppMetrica> appMetricaProvider) {
        return new SlotsActivity_MembersInjector(slotsPresenterProvider, exceptionConverterProvider, appMetricaProvider);
    }

    /**
     * Values are fetched and written one at a time in field order, so if a provider throws, the
     * fields after it keep their old values. Nothing here checks for null, so a null value from a
     * provider is stored as is.
     */
    @Override
    public void injectMembers(SlotsActivity instance) {
        injectSlotsPresenter(instance, slotsPresenterProvider.get());
        injectExceptionConverter(instance, exceptionConverterProvider.get());
        injectAppMetrica(instance, appMetricaProvider.get());
    }

    public static void injectSlotsPresenter(SlotsActivity instance,
            SlotsContract.Presenter slotsPresenter) {
        instance.slotsPresenter = slotsPresenter;
    }

    public static void injectExceptionConverter(SlotsActivity instance,
            ExceptionConverter exceptionConverter) {
        instance.exceptionConverter = exceptionConverter;
    }

    public static void injectAppMetrica(SlotsActivity instance, AppMetrica appMetrica) {
        instance.appMetrica = appMetrica;
    }
}
