/*
 * Supplies the deactivated-account presenter. get() reads one GetUserStateUseCase and one
 * CountDownUseCase from the stored providers and hands them, with the stored PresenterModule, to
 * the static deactivatedAccountPresenter. That method calls the module's method of the same name
 * and throws if it returns null.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.utils.usecases.CountDownUseCase;
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountContract;

public final class PresenterModule_DeactivatedAccountPresenterFactory implements Factory<DeactivatedAccountContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  public PresenterModule_DeactivatedAccountPresenterFactory(PresenterModule module,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider) {
    this.module = module;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
  }

  @Override
  public DeactivatedAccountContract.Presenter get() {
    // Both providers are queried on every call, user state first and count-down second. Nothing is
    // cached in this factory.
    return deactivatedAccountPresenter(module, getUserStateUseCaseProvider.get(), countDownUseCaseProvider.get());
  }

  public static PresenterModule_DeactivatedAccountPresenterFactory create(PresenterModule module,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider) {
    // Equivalent to calling the constructor directly with the same arguments.
    return new PresenterModule_DeactivatedAccountPresenterFactory(module, getUserStateUseCaseProvider, countDownUseCaseProvider);
  }

  public static DeactivatedAccountContract.Presenter deactivatedAccountPresenter(PresenterModule instance,
      GetUserStateUseCase getUserStateUseCase, CountDownUseCase countDownUseCase) {
    // The check turns a null from the module into a NullPointerException here, rather than later
    // where the presenter is used.
    return Preconditions.checkNotNullFromProvides(instance.deactivatedAccountPresenter(getUserStateUseCase, countDownUseCase));
  }
}
