/*
 * Builds a SlotsContract.Presenter from three use cases for listing, selecting and cancelling
 * slots by calling the presenter module's slotsPresenter method. The stored providers are resolved
 * only inside get(), which then routes the instances through the static slotsPresenter so the
 * module's result is null-checked. Each get() call resolves all three providers again and calls
 * the module again, because no result is kept here.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.schedule.usecases.CancelSlotUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSlotsUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.SelectSlotUseCase;
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsContract;

public final class PresenterModule_SlotsPresenterFactory implements Factory<SlotsContract.Presenter> {
  private final PresenterModule module;

  /**
   * These providers are held rather than their values, so the slot use cases are obtained lazily,
   * once per get() call.
   */
  private final Provider<GetSlotsUseCase> getSlotsUseCaseProvider;

  private final Provider<SelectSlotUseCase> selectSlotUseCaseProvider;

  private final Provider<CancelSlotUseCase> cancelSlotUseCaseProvider;

  public PresenterModule_SlotsPresenterFactory(PresenterModule module,
      Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<SelectSlotUseCase> selectSlotUseCaseProvider,
      Provider<CancelSlotUseCase> cancelSlotUseCaseProvider) {
    this.module = module;
    this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
    this.selectSlotUseCaseProvider = selectSlotUseCaseProvider;
    this.cancelSlotUseCaseProvider = cancelSlotUseCaseProvider;
  }

  @Override
  public SlotsContract.Presenter get() {
    // The providers are called in the order listed, which matches the module method's parameter
    // order: get, select, cancel.
    return slotsPresenter(module, getSlotsUseCaseProvider.get(), selectSlotUseCaseProvider.get(), cancelSlotUseCaseProvider.get());
  }

  public static PresenterModule_SlotsPresenterFactory create(PresenterModule module,
      Provider<GetSlotsUseCase> getSlotsUseCaseProvider,
      Provider<SelectSlotUseCase> selectSlotUseCaseProvider,
      Provider<CancelSlotUseCase> cancelSlotUseCaseProvider) {
    // create only forwards to the constructor; a null provider is accepted here and fails later
    // when get() dereferences it.
    return new PresenterModule_SlotsPresenterFactory(module, getSlotsUseCaseProvider, selectSlotUseCaseProvider, cancelSlotUseCaseProvider);
  }

  public static SlotsContract.Presenter slotsPresenter(PresenterModule instance,
      GetSlotsUseCase getSlotsUseCase, SelectSlotUseCase selectSlotUseCase,
      CancelSlotUseCase cancelSlotUseCase) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.slotsPresenter(getSlotsUseCase, selectSlotUseCase, cancelSlotUseCase));
  }
}
