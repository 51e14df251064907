/*
 * Creates GetBalanceReferralUseCase objects from an executor Scheduler, a UI Scheduler and a
 * BalanceRepository, each obtained from a javax.inject Provider. The static create method wraps
 * the constructor, get() resolves the providers on demand, and newInstance performs the actual
 * construction, so the three form one chain.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetBalanceReferralUseCase_Factory implements Factory<GetBalanceReferralUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetBalanceReferralUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetBalanceReferralUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  /**
   * Returns the same kind of factory the public constructor would, from the same three providers
   * in the same order.
   */
  public static GetBalanceReferralUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetBalanceReferralUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  /**
   * Can also be called directly with ready-made arguments, skipping the providers; the argument
   * order must match the use case constructor, executor before UI.
   */
  public static GetBalanceReferralUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetBalanceReferralUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
