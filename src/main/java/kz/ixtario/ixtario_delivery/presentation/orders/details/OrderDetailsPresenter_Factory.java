/*
 * Creates OrderDetailsPresenter objects for Dagger from two providers, one for the order details
 * use case and one for the preferences repository. get resolves both and hands them to
 * newInstance, which calls the presenter constructor in that same argument order.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetOrderDetailsUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OrderDetailsPresenter_Factory(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider, 
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Both providers are queried anew on each call, so every get returns a separate presenter
    // rather than a cached one.
    return newInstance(getOrderDetailsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider, 
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OrderDetailsPresenter_Factory(getOrderDetailsUseCaseProvider, preferencesRepositoryProvider);
  }

  public static OrderDetailsPresenter newInstance(GetOrderDetailsUseCase getOrderDetailsUseCase, PreferencesRepository preferencesRepository) {
    return new OrderDetailsPresenter(getOrderDetailsUseCase, preferencesRepository);
  }
}
