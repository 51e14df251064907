/*
 * Builds ActiveOrdersPresenter instances for Dagger from six providers: user state, active orders,
 * SMS code verification, active order state updates, preferences and coordinate interval. get
 * pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor directly. The argument order in newInstance must therefore match that constructor's
 * parameter order. create and the constructor only store the providers, and nothing is resolved
 * until get runs.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetActiveOrdersUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.UpdateActiveOrderStateUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.VerifySmsCodeUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;

public final class ActiveOrdersPresenter_Factory implements Factory<ActiveOrdersPresenter> {
  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider;

  private final Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider;

  private final Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider;

  public ActiveOrdersPresenter_Factory(
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider, 
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider, 
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider, 
      Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider, 
      Provider<PreferencesRepository> preferencesRepositoryProvider, 
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider) {
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.getActiveOrdersUseCaseProvider = getActiveOrdersUseCaseProvider;
    this.verifySmsCodeUseCaseProvider = verifySmsCodeUseCaseProvider;
    this.updateActiveOrderStateUseCaseProvider = updateActiveOrderStateUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getCoordinatesIntervalUseCaseProvider = getCoordinatesIntervalUseCaseProvider;
  }

  @Override
  public ActiveOrdersPresenter get() {
    // Providers are resolved left to right on every call, so two calls to get yield two
    // presenters, each holding whatever its providers returned at that moment. A provider that
    // throws stops construction before the presenter exists, and providers later in the list are
    // not queried.
    return newInstance(getUserStateUseCaseProvider.get(), getActiveOrdersUseCaseProvider.get(), verifySmsCodeUseCaseProvider.get(), updateActiveOrderStateUseCaseProvider.get(), preferencesRepositoryProvider.get(), getCoordinatesIntervalUseCaseProvider.get());
  }

  public static ActiveOrdersPresenter_Factory create(
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider, 
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider, 
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider, 
      Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider, 
      Provider<PreferencesRepository> preferencesRepositoryProvider, 
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider) {
    return new ActiveOrdersPresenter_Factory(getUserStateUseCaseProvider, getActiveOrdersUseCaseProvider, verifySmsCodeUseCaseProvider, updateActiveOrderStateUseCaseProvider, preferencesRepositoryProvider, getCoordinatesIntervalUseCaseProvider);
  }

  /**
   * Needs no providers, so a presenter can be built by hand from objects the caller already has.
   * The six parameters go to the constructor unchanged and in the same order.
   */
  public static ActiveOrdersPresenter newInstance(GetUserStateUseCase getUserStateUseCase, GetActiveOrdersUseCase getActiveOrdersUseCase, VerifySmsCodeUseCase verifySmsCodeUseCase, UpdateActiveOrderStateUseCase updateActiveOrderStateUseCase, PreferencesRepository preferencesRepository, GetCoordinatesIntervalUseCase getCoordinatesIntervalUseCase) {
    return new ActiveOrdersPresenter(getUserStateUseCase, getActiveOrdersUseCase, verifySmsCodeUseCase, updateActiveOrderStateUseCase, preferencesRepository, getCoordinatesIntervalUseCase);
  }
}
