/*
 * Creates the ActiveOrdersContract.Presenter by resolving six dependencies from providers and
 * passing them to PresenterModule.activeOrdersPresenter(). The dependencies are the user-state,
 * active-orders, SMS-code verification, active-order state update and coordinates-interval use
 * cases plus the PreferencesRepository. The factory stores only the module and the six providers,
 * so the constructor arguments and the module method parameters must keep the same order. Each
 * get() resolves every provider again and asks the module for a presenter; a null presenter ends
 * in a NullPointerException.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetActiveOrdersUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.UpdateActiveOrderStateUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.VerifySmsCodeUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersContract;

public final class PresenterModule_ActiveOrdersPresenterFactory implements Factory<ActiveOrdersContract.Presenter> {
  private final PresenterModule module;

  /**
   * Each provider field is final and set once in the constructor; none is resolved until get()
   * runs.
   */
  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider;

  private final Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider;

  private final Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Last of the six dependencies, and last in both the constructor and the module method parameter
   * list.
   */
  private final Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any use
   * case.
   */
  public PresenterModule_ActiveOrdersPresenterFactory(PresenterModule module,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider,
      Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider) {
    this.module = module;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.getActiveOrdersUseCaseProvider = getActiveOrdersUseCaseProvider;
    this.verifySmsCodeUseCaseProvider = verifySmsCodeUseCaseProvider;
    this.updateActiveOrderStateUseCaseProvider = updateActiveOrderStateUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getCoordinatesIntervalUseCaseProvider = getCoordinatesIntervalUseCaseProvider;
  }

  @Override
  public ActiveOrdersContract.Presenter get() {
    // Arguments are evaluated left to right, so the user-state use case is resolved first and the
    // coordinates-interval use case last; a failure in an earlier provider stops the later ones
    // from being called.
    return activeOrdersPresenter(module, getUserStateUseCaseProvider.get(), getActiveOrdersUseCaseProvider.get(), verifySmsCodeUseCaseProvider.get(), updateActiveOrderStateUseCaseProvider.get(), preferencesRepositoryProvider.get(), getCoordinatesIntervalUseCaseProvider.get());
  }

  /**
   * Static constructor wrapper; the argument order matches the constructor exactly, so adding a
   * dependency means changing both.
   */
  public static PresenterModule_ActiveOrdersPresenterFactory create(PresenterModule module,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider,
      Provider<UpdateActiveOrderStateUseCase> updateActiveOrderStateUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetCoordinatesIntervalUseCase> getCoordinatesIntervalUseCaseProvider) {
    return new PresenterModule_ActiveOrdersPresenterFactory(module, getUserStateUseCaseProvider, getActiveOrdersUseCaseProvider, verifySmsCodeUseCaseProvider, updateActiveOrderStateUseCaseProvider, preferencesRepositoryProvider, getCoordinatesIntervalUseCaseProvider);
  }

  /**
   * Static form that takes already resolved dependencies, for callers that skip the providers.
   */
  public static ActiveOrdersContract.Presenter activeOrdersPresenter(PresenterModule instance,
      GetUserStateUseCase getUserStateUseCase, GetActiveOrdersUseCase getActiveOrdersUseCase,
      VerifySmsCodeUseCase verifySmsCodeUseCase,
      UpdateActiveOrderStateUseCase updateActiveOrderStateUseCase,
      PreferencesRepository preferencesRepository,
      GetCoordinatesIntervalUseCase getCoordinatesIntervalUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a presenter.
    return Preconditions.checkNotNullFromProvides(instance.activeOrdersPresenter(getUserStateUseCase, getActiveOrdersUseCase, verifySmsCodeUseCase, updateActiveOrderStateUseCase, preferencesRepository, getCoordinatesIntervalUseCase));
  }
}
