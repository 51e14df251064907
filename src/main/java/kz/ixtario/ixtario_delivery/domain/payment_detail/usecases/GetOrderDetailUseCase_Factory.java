/*
 * Wraps construction of GetOrderDetailUseCase behind Dagger's Factory contract, using providers
 * for an executor Scheduler, a UI Scheduler and a BalanceRepository. The providers are kept as
 * final fields and looked up only in get(), and their results pass unchanged to newInstance, so
 * every get() call creates a separate use case object.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetOrderDetailUseCase_Factory implements Factory<GetOrderDetailUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetOrderDetailUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    // Provider lookups happen here, not at factory creation; whatever a provider returns,
    // including null, is passed on to the use case constructor without a check in this method.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  public static GetOrderDetailUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetOrderDetailUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  public static GetOrderDetailUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetOrderDetailUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
