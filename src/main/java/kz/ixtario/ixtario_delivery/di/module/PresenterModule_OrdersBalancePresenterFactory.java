/*
 * Supplies the presenter for a single order's balance detail. get() resolves one
 * GetOrderDetailUseCase and passes it through the static ordersBalancePresenter to the module's
 * method of the same name, which must not return null.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrderDetailUseCase;
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceContract;

public final class PresenterModule_OrdersBalancePresenterFactory implements Factory<OrderDetailBalanceContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

  public PresenterModule_OrdersBalancePresenterFactory(PresenterModule module,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    this.module = module;
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  @Override
  public OrderDetailBalanceContract.Presenter get() {
    // The provider is queried on every call, so repeated calls may receive different use case
    // instances, depending on that provider.
    return ordersBalancePresenter(module, getOrderDetailUseCaseProvider.get());
  }

  public static PresenterModule_OrdersBalancePresenterFactory create(PresenterModule module,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new PresenterModule_OrdersBalancePresenterFactory(module, getOrderDetailUseCaseProvider);
  }

  public static OrderDetailBalanceContract.Presenter ordersBalancePresenter(PresenterModule instance,
      GetOrderDetailUseCase getOrderDetailUseCase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.ordersBalancePresenter(getOrderDetailUseCase));
  }
}
