/*
 * Supplies the order-details presenter. Each get() resolves a GetOrderDetailsUseCase and a
 * PreferencesRepository from the stored providers and passes them, with the stored
 * PresenterModule, to the static orderDetailsPresenter. That method calls the module method and
 * throws NullPointerException if it returns null. Nothing is cached between calls.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetOrderDetailsUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsContract;

public final class PresenterModule_OrderDetailsPresenterFactory implements Factory<OrderDetailsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * References are stored without validation, so a null provider or module surfaces only when
   * get() is first called.
   */
  public PresenterModule_OrderDetailsPresenterFactory(PresenterModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OrderDetailsContract.Presenter get() {
    // Resolves the use case before the preferences repository, once each per call.
    return orderDetailsPresenter(module, getOrderDetailsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_OrderDetailsPresenterFactory create(PresenterModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PresenterModule_OrderDetailsPresenterFactory(module, getOrderDetailsUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Callable directly with ready instances, skipping the providers entirely.
   */
  public static OrderDetailsContract.Presenter orderDetailsPresenter(PresenterModule instance,
      GetOrderDetailsUseCase getOrderDetailsUseCase, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.orderDetailsPresenter(getOrderDetailsUseCase, preferencesRepository));
  }
}
