/*
 * Builds GetAdditionalPaymentsUseCase objects for Dagger from three providers: two Scheduler
 * providers and one BalanceRepository provider. The providers are stored when the factory is made
 * and are only asked for values inside get(), which hands those values to newInstance, so each
 * get() call yields a fresh use case.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class GetAdditionalPaymentsUseCase_Factory implements Factory<GetAdditionalPaymentsUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  /**
   * Has the same Scheduler type as executorThreadProvider, so the compiler would not catch the two
   * being swapped in the constructor, create or newInstance calls; keep executor first and UI
   * second.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<BalanceRepository> paymentDetailRepositoryProvider;

  public GetAdditionalPaymentsUseCase_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.paymentDetailRepositoryProvider = paymentDetailRepositoryProvider;
  }

  @Override
  public GetAdditionalPaymentsUseCase get() {
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), paymentDetailRepositoryProvider.get());
  }

  public static GetAdditionalPaymentsUseCase_Factory create(Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider, Provider<BalanceRepository> paymentDetailRepositoryProvider) {
    return new GetAdditionalPaymentsUseCase_Factory(executorThreadProvider, uiThreadProvider, paymentDetailRepositoryProvider);
  }

  public static GetAdditionalPaymentsUseCase newInstance(Scheduler executorThread, Scheduler uiThread, BalanceRepository paymentDetailRepository) {
    return new GetAdditionalPaymentsUseCase(executorThread, uiThread, paymentDetailRepository);
  }
}
