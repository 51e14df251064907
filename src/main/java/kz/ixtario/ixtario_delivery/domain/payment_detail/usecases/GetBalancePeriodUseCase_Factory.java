/*
 * Supplies GetBalancePeriodUseCase instances through Dagger's Factory interface, holding providers
 * for a background Scheduler, a UI Scheduler and a BalanceRepository. create and the constructor
 * only store the providers; nothing is resolved until get() pulls one value from each and passes
 * them to newInstance.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetBalancePeriodUseCase_Factory implements Factory<GetBalancePeriodUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetBalancePeriodUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetBalancePeriodUseCase get() {
    // Each call resolves all three providers again, in executor, UI, repository order, and
    // constructs a new use case, so a caller that needs one shared instance has to keep the result
    // itself.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  public static GetBalancePeriodUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetBalancePeriodUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  public static GetBalancePeriodUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetBalancePeriodUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
