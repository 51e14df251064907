/*
 * Constructs BalancePresenter instances from seven dependencies: use cases for the overall
 * balance, order balances, referral balance, additional payments, penalties and balance period,
 * plus a preferences repository. Each dependency has its own provider, stored in a field and
 * resolved only when get runs, so one factory can hand out many presenters. get and newInstance
 * pass the seven objects in one fixed order, which has to match the BalancePresenter constructor.
 * create and the public constructor take the providers in that same order.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalancePeriodUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceReferralUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * This provider is named referralUseCaseProvider rather than following the get...Provider
   * pattern of its neighbours; it still sits fourth in every parameter list.
   */
  private final Provider<GetBalanceReferralUseCase> referralUseCaseProvider;

  private final Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider;

  private final Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider;

  private final Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider;

  public BalancePresenter_Factory(Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetBalanceReferralUseCase> referralUseCaseProvider,
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider) {
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.getOrdersBalanceUseCaseProvider = getOrdersBalanceUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.getAdditionalPaymentsUseCaseProvider = getAdditionalPaymentsUseCaseProvider;
    this.getPenaltiesUseCaseProvider = getPenaltiesUseCaseProvider;
    this.getBalancePeriodUseCaseProvider = getBalancePeriodUseCaseProvider;
  }

  @Override
  public BalancePresenter get() {
    // Every call resolves all seven providers in field order before constructing the presenter, so
    // a provider that throws stops construction and no presenter is returned. For example, if the
    // penalties provider fails, the balance, orders, preferences, referral and additional-payments
    // providers have already been asked.
    return newInstance(getBalanceUseCaseProvider.get(), getOrdersBalanceUseCaseProvider.get(), preferencesRepositoryProvider.get(), referralUseCaseProvider.get(), getAdditionalPaymentsUseCaseProvider.get(), getPenaltiesUseCaseProvider.get(), getBalancePeriodUseCaseProvider.get());
  }

  public static BalancePresenter_Factory create(
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetBalanceReferralUseCase> referralUseCaseProvider,
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider) {
    // Providers are forwarded by position; because each has a distinct type argument, passing two
    // in the wrong order does not compile.
    return new BalancePresenter_Factory(getBalanceUseCaseProvider, getOrdersBalanceUseCaseProvider, preferencesRepositoryProvider, referralUseCaseProvider, getAdditionalPaymentsUseCaseProvider, getPenaltiesUseCaseProvider, getBalancePeriodUseCaseProvider);
  }

  public static BalancePresenter newInstance(GetBalanceUseCase getBalanceUseCase,
      GetOrdersBalanceUseCase getOrdersBalanceUseCase, PreferencesRepository preferencesRepository,
      GetBalanceReferralUseCase referralUseCase,
      GetAdditionalPaymentsUseCase getAdditionalPaymentsUseCase,
      GetPenaltiesUseCase getPenaltiesUseCase, GetBalancePeriodUseCase getBalancePeriodUseCase) {
    // The repository comes third, between the order-balance and referral use cases, and the
    // constructor receives the arguments exactly as given.
    return new BalancePresenter(getBalanceUseCase, getOrdersBalanceUseCase, preferencesRepository, referralUseCase, getAdditionalPaymentsUseCase, getPenaltiesUseCase, getBalancePeriodUseCase);
  }
}
