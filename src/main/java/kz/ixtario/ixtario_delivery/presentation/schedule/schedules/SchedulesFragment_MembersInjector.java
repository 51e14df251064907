/*
 * Fills the dependency fields of a SchedulesFragment instance. Three providers are held from
 * construction, and each injectMembers call asks each provider for a value and writes it straight
 * into the fragment's presenter, exception-converter and metrics fields. The static inject methods
 * do the single field writes, so code that already holds a value can set one field without going
 * through the providers.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;

public final class SchedulesFragment_MembersInjector implements MembersInjector<SchedulesFragment> {
    private final Provider<SchedulesContract.Presenter> schedulesPresenterProvider;

    private final Provider<ExceptionConverter> exceptionConverterProvider;

    private final Provider<AppMetrica> appMetricaProvider;

    public SchedulesFragment_MembersInjector(
            Provider<SchedulesContract.Presenter> schedulesPresenterProvider,
            Provider<ExceptionConverter> exceptionConverterProvider, Provider<AppMetrica> appMetricaProvider) {
        this.schedulesPresenterProvider = schedulesPresenterProvider;
        this.exceptionConverterProvider = exceptionConverterProvider;
        this.appMetricaProvider = appMetricaProvider;
    }

    public static MembersInjector<SchedulesFragment> create(
            Provider<SchedulesContract.Presenter> schedulesPresenterProvider,
            Provider<ExceptionConverter> exceptionConverterProvider, Provider<AppMetrica> appMetricaProvider) {
        return new SchedulesFragment_MembersInjector(schedulesPresenterProvider, exceptionConverterProvider, appMetricaProvider);
    }

    /**
     * The fields are written in a fixed order, presenter first, and each provider's get is called
     * right before its write. If one provider throws, the later fields stay unset. A null instance
     * throws NullPointerException at the first write, after the presenter provider has already
     * been called.
     */
    @Override
    public void injectMembers(SchedulesFragment instance) {
        injectSchedulesPresenter(instance, schedulesPresenterProvider.get());
        injectExceptionConverter(instance, exceptionConverterProvider.get());
        injectAppMetrica(instance, appMetricaProvider.get());
    }

    public static void injectSchedulesPresenter(SchedulesFragment instance,
            SchedulesContract.Presenter schedulesPresenter) {
        instance.schedulesPresenter = schedulesPresenter;
    }

    public static void injectExceptionConverter(SchedulesFragment instance,
            ExceptionConverter exceptionConverter) {
        instance.exceptionConverter = exceptionConverter;
    }

    public static void injectAppMetrica(SchedulesFragment instance, AppMetrica appMetrica) {
        instance.appMetrica = appMetrica;
    }
}
