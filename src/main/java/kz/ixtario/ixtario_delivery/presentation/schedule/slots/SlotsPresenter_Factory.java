/*
 * Creates SlotsPresenter objects from three slot use cases, for getting, selecting and cancelling
 * slots. Providers are held from construction; get draws one value from each and passes them to
 * newInstance, which calls the presenter constructor. newInstance can also be used directly with
 * existing use case objects.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.usecases.CancelSlotUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSlotsUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.SelectSlotUseCase;

public final class SlotsPresenter_Factory implements Factory<SlotsPresenter> {
    private final Provider<GetSlotsUseCase> getSlotsUseCaseProvider;

    private final Provider<SelectSlotUseCase> selectSlotUseCaseProvider;

    private final Provider<CancelSlotUseCase> cancelSlotUseCaseProvider;

    public SlotsPresenter_Factory(Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
            Provider<SelectSlotUseCase> selectSlotUseCaseProvider,
            Provider<CancelSlotUseCase> cancelSlotUseCaseProvider) {
        this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
        this.selectSlotUseCaseProvider = selectSlotUseCaseProvider;
        this.cancelSlotUseCaseProvider = cancelSlotUseCaseProvider;
    }

    /**
     * A new presenter comes back from each call, since no result is cached here; the three
     * providers are called in constructor-argument order.
     */
    @Override
    public SlotsPresenter get() {
        return newInstance(getSlotsUseCaseProvider.get(), selectSlotUseCaseProvider.get(), cancelSlotUseCaseProvider.get());
    }

    public static SlotsPresenter_Factory create(
            Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
            Provider<SelectSlotUseCase> selectSlotUseCaseProvider,
            Provider<CancelSlotUseCase> cancelSlotUseCaseProvider) {
        return new SlotsPresenter_Factory(getSlotsUseCaseProvider, selectSlotUseCaseProvider, cancelSlotUseCaseProvider);
    }

    /**
     * The three parameter types all differ, so a change to the presenter constructor's parameter
     * list breaks compilation here instead of mixing up arguments.
     */
    public static SlotsPresenter newInstance(GetSlotsUseCase getSlotsUseCase,
            SelectSlotUseCase selectSlotUseCase, CancelSlotUseCase cancelSlotUseCase) {
        return new SlotsPresenter(getSlotsUseCase, selectSlotUseCase, cancelSlotUseCase);
    }
}
