/*
 * Builds GetPenaltiesUseCase instances from an executor Scheduler, a UI Scheduler and a
 * BalanceRepository, each supplied by a Provider. The factory holds no state beyond its three
 * final provider fields; get() asks each one for a value in turn and forwards them through
 * newInstance, returning a new use case per call.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetPenaltiesUseCase_Factory implements Factory<GetPenaltiesUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetPenaltiesUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetPenaltiesUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order
   * (executor, UI, repository) and storing them without any lookup.
   */
  public static GetPenaltiesUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetPenaltiesUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  public static GetPenaltiesUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetPenaltiesUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
