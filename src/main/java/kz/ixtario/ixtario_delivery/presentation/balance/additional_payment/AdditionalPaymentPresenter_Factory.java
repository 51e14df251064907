/*
 * Produces AdditionalPaymentPresenter instances from an additional-payments use case and a
 * preferences repository, each read from its own provider. get resolves both providers at call
 * time, so nothing is resolved when the factory itself is created. newInstance makes the plain
 * constructor call for callers that already hold the objects.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class AdditionalPaymentPresenter_Factory implements Factory<AdditionalPaymentPresenter> {
  private final Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AdditionalPaymentPresenter_Factory(
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.getAdditionalPaymentsUseCaseProvider = getAdditionalPaymentsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AdditionalPaymentPresenter get() {
    // The use case is passed first and the repository second, matching the presenter constructor's
    // parameter order.
    return newInstance(getAdditionalPaymentsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AdditionalPaymentPresenter_Factory create(
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AdditionalPaymentPresenter_Factory(getAdditionalPaymentsUseCaseProvider, preferencesRepositoryProvider);
  }

  public static AdditionalPaymentPresenter newInstance(
      GetAdditionalPaymentsUseCase getAdditionalPaymentsUseCase,
      PreferencesRepository preferencesRepository) {
    // Unlike get, no provider is involved here, so the caller supplies both dependencies.
    return new AdditionalPaymentPresenter(getAdditionalPaymentsUseCase, preferencesRepository);
  }
}
