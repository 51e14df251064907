/*
 * Makes GetOrdersBalanceUseCase objects by pulling a background Scheduler, a UI Scheduler and a
 * BalanceRepository from three Providers and passing them to the use case constructor. create and
 * the constructor only record the providers; get() is where values are fetched, and newInstance is
 * the single place where the use case is instantiated.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetOrdersBalanceUseCase_Factory implements Factory<GetOrdersBalanceUseCase> {
  /**
   * Must supply the Scheduler for the executor slot; because uiThreadProvider has the same type,
   * the order of the constructor arguments is the only thing keeping the two apart.
   */
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetOrdersBalanceUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetOrdersBalanceUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  public static GetOrdersBalanceUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetOrdersBalanceUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  public static GetOrdersBalanceUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetOrdersBalanceUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
