/*
 * Creates OrdersBalancePresenter objects from two providers, one for GetOrdersBalanceUseCase and
 * one for PreferencesRepository. get draws a value from each provider, use case first, and passes
 * both to newInstance. newInstance calls the presenter constructor in the same argument order, so
 * each get call yields a new presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class OrdersBalancePresenter_Factory implements Factory<OrdersBalancePresenter> {
  private final Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OrdersBalancePresenter_Factory(
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getOrdersBalanceUseCaseProvider = getOrdersBalanceUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OrdersBalancePresenter get() {
    // Provider values are read on every call and not cached here. Whatever scoping the providers
    // apply decides whether presenters share a repository.
    return newInstance(getOrdersBalanceUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static OrdersBalancePresenter_Factory create(
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OrdersBalancePresenter_Factory(getOrdersBalanceUseCaseProvider, preferencesRepositoryProvider);
  }

  public static OrdersBalancePresenter newInstance(GetOrdersBalanceUseCase getOrdersBalanceUseCase,
      PreferencesRepository preferencesRepository) {
    return new OrdersBalancePresenter(getOrdersBalanceUseCase, preferencesRepository);
  }
}
