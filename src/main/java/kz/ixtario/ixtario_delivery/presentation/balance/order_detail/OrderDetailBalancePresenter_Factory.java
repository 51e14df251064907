/*
 * Builds OrderDetailBalancePresenter objects from a provider of GetOrderDetailUseCase. get asks
 * the provider for a use case and passes it to newInstance, which calls the presenter's
 * constructor, so each get call returns a new presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrderDetailUseCase;

public final class OrderDetailBalancePresenter_Factory implements Factory<OrderDetailBalancePresenter> {
  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

  public OrderDetailBalancePresenter_Factory(
      Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  @Override
  public OrderDetailBalancePresenter get() {
    return newInstance(getOrderDetailUseCaseProvider.get());
  }

  public static OrderDetailBalancePresenter_Factory create(
      Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new OrderDetailBalancePresenter_Factory(getOrderDetailUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the presenter without going through a
   * provider.
   */
  public static OrderDetailBalancePresenter newInstance(
      GetOrderDetailUseCase getOrderDetailUseCase) {
    return new OrderDetailBalancePresenter(getOrderDetailUseCase);
  }
}
