/*
 * Produces GetBalanceUseCase instances from providers of two Schedulers and a BalanceRepository.
 * The stored providers are final and assigned once in the constructor; get() resolves them in
 * executor, UI, repository order and forwards them to newInstance, which calls the use case
 * constructor.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Resolved only when get() runs, so an exception from this provider surfaces at that call rather
   * than when the factory is created.
   */
  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetBalanceUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  public static GetBalanceUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetBalanceUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  /**
   * Static, so a caller holding concrete values can build the use case without a factory instance.
   */
  public static GetBalanceUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetBalanceUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
