/*
 * Makes RefundDetailsPresenter objects from providers of GetAdditionalPaymentsUseCase and
 * PreferencesRepository. get pulls one value from each provider, use case first, then passes both
 * to newInstance, which calls the presenter constructor. Every get call thus returns a new
 * presenter. Whether the use case and repository are shared between presenters depends on how the
 * providers are scoped.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class RefundDetailsPresenter_Factory implements Factory<RefundDetailsPresenter> {
  private final Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RefundDetailsPresenter_Factory(
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getAdditionalPaymentsUseCaseProvider = getAdditionalPaymentsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RefundDetailsPresenter get() {
    return newInstance(getAdditionalPaymentsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get runs.
   */
  public static RefundDetailsPresenter_Factory create(
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RefundDetailsPresenter_Factory(getAdditionalPaymentsUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies and need no provider.
   */
  public static RefundDetailsPresenter newInstance(
      GetAdditionalPaymentsUseCase getAdditionalPaymentsUseCase,
      PreferencesRepository preferencesRepository) {
    return new RefundDetailsPresenter(getAdditionalPaymentsUseCase, preferencesRepository);
  }
}
