/*
 * Builds the balance screen presenter for Dagger. The constructor, or the static create, stores a
 * PresenterModule and seven providers. Each get() pulls one value from every provider and passes
 * them to the static balancePresenter. That method calls the module's balancePresenter with the
 * same seven arguments in the same order, and rejects a null result through
 * Preconditions.checkNotNullFromProvides. No dependency is resolved until get() runs, and the
 * factory keeps none of them between calls.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalancePeriodUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceReferralUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceContract;

/**
 * Implements Dagger's Factory, so it can serve wherever a Provider of the presenter is expected.
 * The factory caches nothing itself, so any scoping has to come from whatever wraps it.
 */
public final class PresenterModule_BalancePresenterFactory implements Factory<BalanceContract.Presenter> {
  /**
   * The module whose instance method balancePresenter does the actual construction. It is stored
   * as given and not null-checked here, so a null module only fails once get() runs.
   */
  private final PresenterModule module;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GetBalanceReferralUseCase> getBalanceReferralUseCaseProvider;

  private final Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider;

  private final Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider;

  private final Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider;

  private final Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider;

  /**
   * Only stores references and calls no provider, so building the factory never triggers
   * construction of any use case or of the repository.
   */
  public PresenterModule_BalancePresenterFactory(PresenterModule module,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetBalanceReferralUseCase> getBalanceReferralUseCaseProvider,
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider) {
    this.module = module;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getBalanceReferralUseCaseProvider = getBalanceReferralUseCaseProvider;
    this.getOrdersBalanceUseCaseProvider = getOrdersBalanceUseCaseProvider;
    this.getAdditionalPaymentsUseCaseProvider = getAdditionalPaymentsUseCaseProvider;
    this.getPenaltiesUseCaseProvider = getPenaltiesUseCaseProvider;
    this.getBalancePeriodUseCaseProvider = getBalancePeriodUseCaseProvider;
  }

  @Override
  public BalanceContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in order: balance,
    // preferences, referral, orders balance, additional payments, penalties, period. If one
    // throws, the later ones are not called. Each get() queries every provider exactly once.
    return balancePresenter(
        module,
        getBalanceUseCaseProvider.get(),
        preferencesRepositoryProvider.get(),
        getBalanceReferralUseCaseProvider.get(),
        getOrdersBalanceUseCaseProvider.get(),
        getAdditionalPaymentsUseCaseProvider.get(),
        getPenaltiesUseCaseProvider.get(),
        getBalancePeriodUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list and order.
   */
  public static PresenterModule_BalancePresenterFactory create(
      PresenterModule module,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetBalanceReferralUseCase> getBalanceReferralUseCaseProvider,
      Provider<GetOrdersBalanceUseCase> getOrdersBalanceUseCaseProvider,
      Provider<GetAdditionalPaymentsUseCase> getAdditionalPaymentsUseCaseProvider,
      Provider<GetPenaltiesUseCase> getPenaltiesUseCaseProvider,
      Provider<GetBalancePeriodUseCase> getBalancePeriodUseCaseProvider) {
    return new PresenterModule_BalancePresenterFactory(
        module,
        getBalanceUseCaseProvider,
        preferencesRepositoryProvider,
        getBalanceReferralUseCaseProvider,
        getOrdersBalanceUseCaseProvider,
        getAdditionalPaymentsUseCaseProvider,
        getPenaltiesUseCaseProvider,
        getBalancePeriodUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already holds the seven instances. All seven
   * parameter types differ, so passing them in the wrong order fails to compile rather than
   * silently mixing up dependencies.
   */
  public static BalanceContract.Presenter balancePresenter(
      PresenterModule instance,
      GetBalanceUseCase getBalanceUseCase,
      PreferencesRepository preferencesRepository,
      GetBalanceReferralUseCase getBalanceReferralUseCase,
      GetOrdersBalanceUseCase getOrdersBalanceUseCase,
      GetAdditionalPaymentsUseCase getAdditionalPaymentsUseCase,
      GetPenaltiesUseCase getPenaltiesUseCase,
      GetBalancePeriodUseCase getBalancePeriodUseCase) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null. It throws
    // NullPointerException when the module method returns null, so a null presenter never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.balancePresenter(
            getBalanceUseCase,
            preferencesRepository,
            getBalanceReferralUseCase,
            getOrdersBalanceUseCase,
            getAdditionalPaymentsUseCase,
            getPenaltiesUseCase,
            getBalancePeriodUseCase));
  }
}
